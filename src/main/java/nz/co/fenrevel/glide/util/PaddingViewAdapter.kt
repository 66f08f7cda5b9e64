/*
 * Sits between a Glide transition and the real target view. When the transition asks for the
 * drawable currently shown, it gets that drawable inset to the new image's aspect ratio, so a
 * cross-fade from a differently shaped drawable keeps both layers the same shape. setDrawable and
 * getView forward to the real adapter.
 */
package nz.co.fenrevel.glide.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View

import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaddingViewAdapter(private val realAdapter: Transition.ViewAdapter,
                         targetWidth: Int,
                         targetHeight: Int) : Transition.ViewAdapter {
    /**
     * Width over height in double arithmetic, so 400x300 gives about 1.333, and a zero height
     * yields Infinity or NaN rather than an exception.
     */
    private val targetRatio = targetWidth.toDouble() / targetHeight

    override fun getView(): View = realAdapter.view

    override fun getCurrentDrawable(): Drawable? {
        return realAdapter.currentDrawable.padDrawableToRatio(targetRatio)
    }

    override fun setDrawable(drawable: Drawable) {
        if (drawable is TransitionDrawable) {
            // Stack mode keeps the inset padding of the old layer from also being applied to the
            // new layer inside the TransitionDrawable.
            drawable.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
        }

        realAdapter.setDrawable(drawable)
    }

    companion object {
        fun Drawable?.padDrawableToRatio(targetRatio: Double): Drawable? {
            val fromHeightPadding = 1 / targetRatio
            if (this == null) return null
            // Exact floating-point comparison, so only a drawable whose ratio matches exactly
            // skips wrapping.
            if (intrinsicHeight / intrinsicWidth.toDouble() == fromHeightPadding) return this

            // Example with targetRatio 2.0 and a 300x300 drawable: fromHeightPadding is 0.5 and
            // newWidth is 600, so horizontalPadding is 150 and verticalPadding is 0. The result is
            // 600x300.
            val newWidth = Math.floor(intrinsicHeight / fromHeightPadding).toInt()

            val horizontalPadding = Math.max(0, newWidth - intrinsicWidth) / 2
            // Only one axis usually pads; the height that matches the target ratio at this width
            // gives the vertical padding.
            val verticalPadding = Math.max(0, Math.floor(intrinsicWidth * fromHeightPadding).toInt() - intrinsicHeight) / 2
            // When rounding leaves both paddings at zero, the original drawable is returned
            // unwrapped.
            if (horizontalPadding > 0 || verticalPadding > 0) {
                return InsetDrawable(this, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
            return this
        }
    }
}
