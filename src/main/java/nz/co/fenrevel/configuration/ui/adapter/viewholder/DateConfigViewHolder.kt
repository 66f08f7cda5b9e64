package nz.co.fenrevel.configuration.ui.adapter.viewholder
