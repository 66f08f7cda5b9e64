/*
 * Builds an animated brush for loading placeholders. An infinite transition drives an offset that
 * slides a three-stop gradient diagonally across the placeholder, and every recomposition returns
 * a new brush at the current position.
 */
package nz.norbenex.compose.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import nz.norbenex.compose.theme.TangramTheme

/**
 * A loading shimmer: a gradient of the fill and divider colours that sweeps from [startOffset]
 * across the placeholder, over and over.
 */
@Composable
fun createBrush(startOffset: Offset = Offset.Zero): Brush {
    // Runs from 0 to 1000 in 1200 ms at constant speed, then jumps back to 0. Because shift is
    // read here, the calling composable recomposes on every frame of the sweep.
    val shift by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerShift",
    )
    val colors = listOf(TangramTheme.colors.TGFill, TangramTheme.colors.TGdivider, TangramTheme.colors.TGFill)
    // The gradient is 1000 px long on both axes and moves with shift. At 0 it runs from
    // startOffset minus 1000 to startOffset, and at 1000 from startOffset to startOffset plus
    // 1000. Beyond its ends the brush clamps to TGFill.
    return Brush.linearGradient(
        colors = colors,
        start = Offset(startOffset.x + shift - 1000f, startOffset.y + shift - 1000f),
        end = Offset(startOffset.x + shift, startOffset.y + shift),
    )
}
