/*
 * Exposes the current ad-view width and height, both nullable, and notifies listeners when they
 * change.
 */
package com.jalsalin.mobile.shared.ui.banner

interface FuseAdViewDimensionsSupplier {
    val width: FuseAdViewDimension?
    val height: FuseAdViewDimension?

    fun addListener(listener: Listener)

    fun interface Listener {
        fun onAdViewDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension)
    }
}
