/*
 * Colours a SwipeRefreshLayout's spinner from the Material theme. The disc takes
 * colorSurfaceContainerHigh, falling back to black. The arrow takes the override if given, or else
 * the theme's primary colour.
 */
package nz.co.fenrevel.common.util

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.R
import com.google.android.material.color.MaterialColors

fun SwipeRefreshLayout.applyMaterialThemeColors(context: Context, @ColorInt primaryColorOverride: Int? = null) {
    setProgressBackgroundColorSchemeColor(
        MaterialColors.getColor(context, R.attr.colorSurfaceContainerHigh, Color.BLACK)
    )
    setColorSchemeColors(primaryColorOverride ?: context.getColorFromAttribute(androidx.appcompat.R.attr.colorPrimary))
}
