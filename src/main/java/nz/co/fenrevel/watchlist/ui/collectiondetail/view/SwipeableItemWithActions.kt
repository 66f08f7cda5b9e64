/*
 * A row whose foreground content slides left under a horizontal drag to uncover an actions row
 * pinned beneath it at the right edge. Each drag step moves one shared Animatable offset, clamped
 * to the actions width plus an elastic overshoot. On release the offset springs fully open, at
 * minus the actions width, or closed, at zero. The measured actions width feeds the clamp, the
 * snap threshold and a derived scale that stretches the actions when pulled past full open.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun SwipeableItemWithActions(
    modifier: Modifier = Modifier,
    swipeEnabled: Boolean = true,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // Stays 0 until the actions row is measured, so until then a drag can only move within the
    // elastic margin.
    val actionsWidth = remember { mutableFloatStateOf(0f) }
    // Foreground offset in pixels: 0 is closed, and negative values uncover the actions.
    val offsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Overshoot allowed past either end of the range. At density 2 this is 100 px.
    val elasticLimit = with(LocalDensity.current) { 50.dp.toPx() }

    val scale by remember {
        derivedStateOf {
            // Travel is how far the drag has gone beyond full open. With 200 px of actions, an
            // offset of -250 and a 100 px limit, travel is 50 and scale is 1 + 0.5 × 0.15 = 1.075.
            // The drag clamp caps scale at 1.15.
            val travel = (-offsetX.value - actionsWidth.floatValue).coerceAtLeast(0f)
            1f + (travel / elasticLimit) * 0.15f
        }
    }

    // The actions are declared first so the surface draws over them and hides them while closed.
    Box(
        modifier = modifier.fillMaxWidth().background(contentBackgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onSizeChanged { actionsWidth.floatValue = it.width.toFloat() }
                .graphicsLayer {
                    scaleX = scale
                    scaleY = 1f
                    // Pivot at the right edge so only the leading (left) edge surges
                    transformOrigin = TransformOrigin(1f, 0.5f)
                },
            verticalAlignment = Alignment.CenterVertically,
            content = actions
        )

        TGSurface(
            Modifier
                .fillMaxWidth()
                .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                .then(
                    if (swipeEnabled) {
                        // Keyed on the width, so the gesture block restarts when the actions row
                        // is remeasured.
                        Modifier.pointerInput(actionsWidth.floatValue) {
                            detectHorizontalDragGestures(
                                onHorizontalDrag = { _, dragAmount ->
                                    val newOffset = offsetX.value + dragAmount
                                    val clampedOffset = newOffset.coerceIn(
                                        minimumValue = -actionsWidth.floatValue - elasticLimit,
                                        maximumValue = elasticLimit
                                    )
                                    coroutineScope.launch { offsetX.snapTo(clampedOffset) }
                                },
                                onDragEnd = {
                                    coroutineScope.launch {
                                        // Half the actions width is the threshold. With 200 px,
                                        // releasing at -120 opens to -200, while -80 or any
                                        // rightward overshoot returns to 0.
                                        val targetOffset = if (offsetX.value < -actionsWidth.floatValue / 2) {
                                            -actionsWidth.floatValue
                                        } else {
                                            0f
                                        }
                                        // A damping ratio of 0.5 lets the spring overshoot and
                                        // bounce before it settles.
                                        offsetX.animateTo(
                                            targetValue = targetOffset,
                                            animationSpec = spring(
                                                dampingRatio = 0.5f,
                                                stiffness = Spring.StiffnessMedium,
                                            ),
                                        )
                                    }
                                }
                            )
                        }
                    } else {
                        // With swipe disabled, the offset keeps whatever value it last had.
                        Modifier
                    }
                ),
            content = content
        )
    }
}
