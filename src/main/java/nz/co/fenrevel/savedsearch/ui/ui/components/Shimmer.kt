/*
 * Builds an animated brush for loading placeholders: a three-stop gray gradient, lighter in dark
 * theme, slides horizontally in an endless loop. The brush is recreated on each frame, so
 * composables that paint with it redraw as it moves.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun shimmer(): Brush {
    // Each list is faint, stronger, faint, so a brighter band sits in the middle of the gradient.
    val shimmerColorShades = if (isSystemInDarkTheme()) {
        listOf(
            Color.White.copy(alpha = 0.1f),
            Color.Gray.copy(alpha = 0.4f),
            Color.White.copy(alpha = 0.1f)
        )
    } else {
        listOf(Color.Gray.copy(alpha = 0.1f), Color.Gray.copy(alpha = 0.3f)
            , Color.Gray.copy(alpha = 0.1f))
    }

    val transition = rememberInfiniteTransition(label = "shimmerAnimation")
    // The value runs linearly from -1 to 1 over 1500 ms, then jumps back to -1 instead of
    // reversing.
    val translateAnimation = transition.animateFloat(
        initialValue = -1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerAnimation"
    )

    // The gradient always spans 1000 px and slides by value times 1000. At -1 it covers x from
    // -1000 to 0, at 0 from 0 to 1000, and at 1 from 1000 to 2000.
    return Brush.linearGradient(
        colors = shimmerColorShades,
        start = Offset(x = translateAnimation.value * 1000, y = 0f),
        end = Offset(x = translateAnimation.value * 1000 + 1000, y = 0f)
    )
}
