/*
 * View whose background is the whole divider, coloured once at construction by night mode, and
 * which applies its own height rule.
 */
package nz.norbenex

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.toArgb
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster800

/**
 * A one-line divider in the Tangram divider colour of the current mode, one dp tall unless its
 * layout says otherwise.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    init {
        // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES picks the dark-mode shade.
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        setBackgroundColor((if (night) Bluffoyster800 else Bluffoyster20).toArgb())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Without an exact height from the layout, the height is the density truncated to
            // whole pixels and at least 1: density 2.75 gives 2 px, and 0.75 gives 0, which is
            // raised to 1.
            resources.displayMetrics.density.toInt().coerceAtLeast(1)
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
