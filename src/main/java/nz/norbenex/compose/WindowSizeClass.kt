/*
 * Works out width and height size classes for the current activity window in Compose. Window
 * metrics are recomputed only when the configuration changes, converted from pixels to dp with the
 * current density, then sorted by fixed dp thresholds. The result is a WindowSizeClass holding
 * both classes and the raw dp size.
 */
package nz.norbenex.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

@Composable
fun Activity.rememberWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current
    // Keying remember on the configuration recomputes the bounds after rotation or resize, but not
    // on every recomposition.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }

    // widthDp holds the whole DpSize, and both the width and height checks below read from it.
    val widthDp = LocalDensity.current.run {
        windowMetrics.bounds.toComposeRect().size.toDpSize()
    }

    require(widthDp.width >= 0.dp) { "Dp value cannot be negative" }
    require(widthDp.height >= 0.dp) { "Dp value cannot be negative" }

    return WindowSizeClass(
        widthType = when {
            // For example, a 700dp width is not below 600 but is below 840, so it is MEDIUM.
            widthDp.width < 600.dp -> WindowSizeClass.WindowType.COMPACT
            widthDp.width < 840.dp -> WindowSizeClass.WindowType.MEDIUM
            else -> WindowSizeClass.WindowType.EXPANDED
        },
        heightType = when {
            // Height uses its own thresholds: 480dp tall is MEDIUM and 900dp is EXPANDED.
            widthDp.height < 480.dp -> WindowSizeClass.WindowType.COMPACT
            widthDp.height < 900.dp -> WindowSizeClass.WindowType.MEDIUM
            else -> WindowSizeClass.WindowType.EXPANDED
        },
        widthDp = widthDp.width,
        heightDp = widthDp.height
    )
}

/** Width and height classes of a window (see rememberWindowSizeClass) with its size in dp. */
data class WindowSizeClass(
    val widthType: WindowType,
    val heightType: WindowType,
    val widthDp: Dp,
    val heightDp: Dp,
) {
    enum class WindowType { COMPACT, MEDIUM, EXPANDED }
}
