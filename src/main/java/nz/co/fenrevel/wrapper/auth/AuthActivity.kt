package nz.co.fenrevel.wrapper.auth
