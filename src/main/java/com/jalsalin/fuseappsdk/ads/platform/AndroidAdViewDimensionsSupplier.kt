/*
 * Tracks the content size of an Android view in dp and reports it to registered listeners. The
 * init block sets any unrestricted axis to Unrestricted once, then registers a layout-change
 * listener on the view. On each layout pass, every restricted axis is recomputed as bounds minus
 * padding and stored as a Fixed dimension. If either axis changed, notifyListeners sends both
 * values to every listener, but only once both axes have a value.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimensionsSupplier

internal class AndroidAdViewDimensionsSupplier(
    view: View,
    printer: FuseAdViewLogEventPrinter?,
    widthRestricted: Boolean = true,
    heightRestricted: Boolean = true
) : FuseAdViewDimensionsSupplier {

    /**
     * Stays null until the first layout pass when width is restricted; a null width suppresses
     * notifications.
     */
    private var currentWidth: FuseAdViewDimension? = null
    private var currentHeight: FuseAdViewDimension? = null
    private val listeners = mutableSetOf<FuseAdViewDimensionsSupplier.Listener>()
    /**
     * Runs on every layout pass, not only on real bounds changes, but notifies only when a
     * computed dp value differs from the stored one.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (oldLeft != left || oldRight != right || oldTop != top || oldBottom != bottom) {
            printer?.logEvent {
                "Layout changed from ($oldLeft, $oldTop, $oldRight, $oldBottom) to ($left, $top, $right, $bottom)"
            }
        }
        var dimensionsChanged = false
        if (widthRestricted) {
            // Padding is removed first, and a negative result is clamped to 0: bounds of 100 px
            // with 120 px of padding give 0.
            val widthPx = (right - left - changedView.paddingStart - changedView.paddingEnd).coerceAtLeast(0)
            val width = FuseAdViewDimension.Fixed(widthPx.pxToDp().toUInt())
            if (currentWidth != width) {
                currentWidth = width
                dimensionsChanged = true
            }
        }
        if (heightRestricted) {
            val heightPx = (bottom - top - changedView.paddingTop - changedView.paddingBottom).coerceAtLeast(0)
            val height = FuseAdViewDimension.Fixed(heightPx.pxToDp().toUInt())
            if (currentHeight != height) {
                currentHeight = height
                dimensionsChanged = true
            }
        }
        if (dimensionsChanged) {
            notifyListeners()
        }
    }

    init {
        // An unrestricted axis is never touched by the layout listener, so it stays Unrestricted.
        if (!widthRestricted) {
            currentWidth = FuseAdViewDimension.Unrestricted
        }
        if (!heightRestricted) {
            currentHeight = FuseAdViewDimension.Unrestricted
        }

        view.addOnLayoutChangeListener(layoutChangeListener)
    }

    override val width: FuseAdViewDimension? get() = currentWidth
    override val height: FuseAdViewDimension? get() = currentHeight

    override fun addListener(listener: FuseAdViewDimensionsSupplier.Listener) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        // Both axes must be known before any callback fires.
        val width = currentWidth ?: return
        val height = currentHeight ?: return
        listeners.forEach {
            it.onAdViewDimensionsChanged(width, height)
        }
    }
}
