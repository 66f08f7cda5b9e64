/*
 * Lets callers register listeners that are told when a view appears.
 */
package com.jalsalin.mobile.shared.ui.banner

interface ViewDidAppearSupplier {
    fun interface Listener {
        fun onViewDidAppear()
    }

    fun addListener(listener: Listener)
}
