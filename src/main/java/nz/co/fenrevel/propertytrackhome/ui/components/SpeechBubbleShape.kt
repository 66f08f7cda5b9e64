/*
 * Builds a speech-bubble outline for Compose: a rounded rectangle with a triangular tip pointing
 * down from its bottom edge. The body is shortened by the tip size, so the body and the tip
 * together fill exactly the given height. The tip sits at a fixed 48dp from the left edge,
 * whatever the width.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SpeechBubbleShape(
    private val cornerRadius: Dp,
    private val tipSize: Dp
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        // Outline geometry is in pixels, so both dp inputs are converted with the supplied
        // density.
        val tipSizePx = with(density) { tipSize.toPx() }
        val radiusPx = with(density) { cornerRadius.toPx() }

        val path = Path().apply {
            // Rectangle body (leave space for triangle)
            val rect = Rect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height - tipSizePx
            )

            addRoundRect(
                RoundRect(
                    rect = rect,
                    bottomLeft = CornerRadius(radiusPx),
                    bottomRight = CornerRadius(radiusPx),
                    topLeft =CornerRadius(radiusPx),
                    topRight =CornerRadius(radiusPx)
                )
            )

            // Triangle tip
            val centerX = with(density) { 48.dp.toPx() }
            // The triangle's base is twice the tip size, and its apex lies the tip size below the
            // body. For example, an 8dp tip has its base from 40dp to 56dp and its apex at the
            // bottom of the full size.
            moveTo(centerX - tipSizePx, rect.bottom)
            lineTo(centerX, rect.bottom + tipSizePx)
            lineTo(centerX + tipSizePx, rect.bottom)
            close()
        }

        return Outline.Generic(path)
    }
}
