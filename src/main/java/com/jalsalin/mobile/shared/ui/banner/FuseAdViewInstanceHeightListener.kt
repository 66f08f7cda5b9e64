/*
 * Callback that receives an instance's ad height, invoked from coroutines on the main dispatcher.
 */
package com.jalsalin.mobile.shared.ui.banner

fun interface FuseAdViewInstanceHeightListener {
    fun onAdHeightChanged(dimension: FuseAdViewDimension)
}
