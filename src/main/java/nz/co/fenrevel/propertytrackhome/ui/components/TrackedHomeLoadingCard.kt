/*
 * Builds an animated gradient brush that placeholders use as their loading fill.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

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
 * Width in pixels of the moving gradient band; the animation runs to twice this width so the band
 * crosses the whole span.
 */
private const val SHIMMER_WIDTH = 600f

/**
 * The moving highlight that fills placeholders while tracked homes load.
 */
@Composable
fun shimmer(): Brush {
    // Each call makes its own infinite transition. Over 1200ms translate goes from 0 to 1200 and
    // starts again, and the band runs from translate minus 600 to translate; at 300, for example,
    // it spans -300 to 300.
    val translate by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = SHIMMER_WIDTH * 2,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer",
    )
    // Alphas of 0.2, 0.05 and 0.2 give a lighter middle moving across a faint tint of the
    // secondary text colour.
    val base = TangramTheme.colors.TGtextSecondary
    return Brush.linearGradient(
        colors = listOf(base.copy(alpha = 0.2f), base.copy(alpha = 0.05f), base.copy(alpha = 0.2f)),
        start = Offset(translate - SHIMMER_WIDTH, 0f),
        end = Offset(translate, 0f),
    )
}
