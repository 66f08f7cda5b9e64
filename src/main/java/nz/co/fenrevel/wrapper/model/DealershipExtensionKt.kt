package nz.co.fenrevel.wrapper.model
