/*
 * Draws a full-size, rounded, shadowed surface that the user can drag downward to dismiss. The
 * drag distance is kept in remembered state and applied as a vertical offset before the shadow and
 * clip, so the whole surface moves. When the drag ends, that distance decides between calling
 * onDismiss and snapping back to zero. The content lambda receives a fill-size Modifier to apply
 * to its own root.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nz.co.fenrevel.feature.conversationalsearch.R

@Composable
internal fun FloatingWindow(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    extraPadding: Dp,
    content: @Composable (Modifier) -> Unit,
) {
    val density = LocalDensity.current
    // Drag amounts arrive in pixels, so the threshold is converted too; at a density of 2.0 it is
    // 300 px.
    val dismissThreshold = with(density) { 150.dp.toPx() }
    // Holds the current downward drag distance across recompositions, starting at zero.
    val offsetY = remember { mutableFloatStateOf(0f) }

    // Leave room around the surface for its shadow
    val shadowPadding = dimensionResource(R.dimen.floating_window_shadow_padding)

    // Material 3 Action Surface: fixed offset from edges
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = shadowPadding,
                top = shadowPadding,
                end = shadowPadding + extraPadding,
                bottom = shadowPadding + extraPadding
            )
            .offset { IntOffset(0, offsetY.floatValue.roundToInt()) }
            .shadow(8.dp, shape = MaterialTheme.shapes.large)
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surface)
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragEnd = {
                        if (offsetY.floatValue > dismissThreshold) {
                            onDismiss()
                        } else {
                            // Short drags spring back to the resting position instead of leaving
                            // the surface partly moved.
                            offsetY.floatValue = 0f
                        }
                    },
                    onVerticalDrag = { _, dragAmount ->
                        val newOffset = offsetY.floatValue + dragAmount
                        if (newOffset >= 0) {
                            // Updates that would lift the surface above its resting position are
                            // dropped, so upward drags from rest do nothing.
                            offsetY.floatValue = newOffset
                        }
                    }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        content.invoke(
            Modifier.fillMaxSize()
        )
    }
}
