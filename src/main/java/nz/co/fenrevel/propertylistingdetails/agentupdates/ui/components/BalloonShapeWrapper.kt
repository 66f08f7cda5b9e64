/*
 * Wraps content in a full-width balloon: the Dp sizes are converted to pixels with the current
 * density to build a BalloonShapeView, which then drives the shadow, clip and background of a
 * single Box. The content is padded by arrowHeight on the arrow's side, so it sits inside the
 * rounded body rather than in the arrow's strip.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.BOTTOM
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.BOTTOM_LEFT
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.LEFT
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.RIGHT
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.TOP
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide.TOP_LEFT
import nz.norbenex.compose.theme.bluffoyster10

@Composable
internal fun BalloonShapeWrapper(
    modifier: Modifier = Modifier,

    side: ArrowSide = ArrowSide.TOP,
    arrowHeight: Dp = 16.dp,
    arrowWidth: Dp = 16.dp,
    arrowSpacing: Dp = 16.dp,
    cornerRadius: Dp = 16.dp,
    color: Color = bluffoyster10,
    elevation: Dp = 8.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The shape takes pixel values because its outline is computed against the pixel size of the
    // layout.
    val shape = with(LocalDensity.current) {
        BalloonShapeView(
            arrowHeight = arrowHeight.toPx(),
            arrowWidth = arrowWidth.toPx(),
            cornerRadius = cornerRadius.toPx(),
            arrowSide = side,
            arrowSpacing = arrowSpacing.toPx(),
        )
    }

    // These pads must mirror the body insets in BalloonShapeView: TOP_LEFT pads like LEFT and
    // BOTTOM_LEFT like BOTTOM, e.g. side BOTTOM_LEFT with the 16.dp default gives a bottom pad of
    // 16.dp and 0 elsewhere.
    val containerPaddingTop = if (side == TOP) arrowHeight else 0.dp
    val containerPaddingBottom = if (side == BOTTOM || side == BOTTOM_LEFT) arrowHeight else 0.dp
    val containerPaddingLeft = if (side == LEFT || side == TOP_LEFT) arrowHeight else 0.dp
    val containerPaddingRight = if (side == RIGHT) arrowHeight else 0.dp

    // Order matters: the shadow is drawn from the shape before clipping, the background fills only
    // the clipped balloon, and padding comes last so it moves only the content, not the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation, shape)
            .graphicsLayer { clip = false }
            .clip(shape)
            .background(color)
            .padding(
                top = containerPaddingTop,
                bottom = containerPaddingBottom,
                start = containerPaddingLeft,
                end = containerPaddingRight,
            ),
        content = content,
    )
}
