/*
 * Renders a list item whose content surface slides sideways to uncover a row of action buttons
 * drawn behind it. The actions row measures its own width into shared state, and that width sets
 * both the fully open offset and the drag limits. The offset is moved from two places: a launched
 * effect animates it open or closed when isRevealed, the width or the direction changes, and a
 * drag handler snaps it while dragging and settles it when the finger lifts. onExpanded and
 * onCollapsed fire only from the drag path, after the settle animation.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import nz.norbenex.compose.TGSurface

@Composable
fun SwipeableItemWithActions(
    modifier: Modifier = Modifier,
    isRevealed: Boolean,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    isDraggable: Boolean = true,
    showScrim: Boolean = false,
    direction: SwipeDirection? = SwipeDirection.RightToLeft,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Stays zero until the actions row is first measured, so an item revealed before layout first
    // animates to offset 0.
    val actionsRowWidth = remember { mutableFloatStateOf(0f) }
    val offsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // A null direction counts as right-to-left, because only LeftToRight flips the sign and the
    // alignment.
    val isLeftToRight = direction == SwipeDirection.LeftToRight

    // Keyed on the width as well, so an item opened before its actions were measured re-animates
    // to the full width once onSizeChanged reports it; this path never calls the callbacks.
    LaunchedEffect(isRevealed, actionsRowWidth.floatValue, direction) {
        // Positive offsets push the content right to expose actions at the start, and negative
        // offsets push it left to expose actions at the end.
        val targetValue = when {
            isRevealed && isLeftToRight -> actionsRowWidth.floatValue
            isRevealed && !isLeftToRight -> -actionsRowWidth.floatValue
            else -> 0f
        }
        offsetX.animateTo(targetValue)
    }


    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Drawn before the surface in the same Box, so it sits underneath and shows only where the
        // content has slid away.
        Row(
            modifier = Modifier
                .align(if (isLeftToRight) Alignment.CenterStart else Alignment.CenterEnd)
                .onSizeChanged {
                    actionsRowWidth.floatValue = it.width.toFloat()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            actions()
        }

        // Actual content
        TGSurface(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                .pointerInput(isDraggable, actionsRowWidth.floatValue, direction) {
                    // With dragging off the block returns without detecting gestures, and only
                    // isRevealed moves the item; the key restarts this block when isDraggable
                    // changes.
                    if (isDraggable.not()) {
                        return@pointerInput
                    }

                    detectHorizontalDragGestures(
                        onDragEnd = {
                            scope.launch {
                                // Half the actions width: with 200px of actions, a right-to-left
                                // release at -120 opens to -200, while one at -80 returns to 0.
                                val swipeThreshold = actionsRowWidth.floatValue / 2
                                when {
                                    isLeftToRight && offsetX.value >= swipeThreshold -> {
                                        offsetX.animateTo(actionsRowWidth.floatValue)
                                        // Runs only after animateTo completes, since it suspends,
                                        // and runs again even if the item was already open.
                                        onExpanded()
                                    }

                                    !isLeftToRight && offsetX.value <= -swipeThreshold -> {
                                        offsetX.animateTo(-actionsRowWidth.floatValue)
                                        onExpanded()
                                    }

                                    else -> {
                                        offsetX.animateTo(0f)
                                        onCollapsed()
                                    }
                                }
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            scope.launch {
                                // The clamp holds the content between closed and fully open; while
                                // the width is still 0 the content cannot move at all.
                                val newOffset = if (isLeftToRight) {
                                    (offsetX.value + dragAmount).coerceIn(0f, actionsRowWidth.floatValue)
                                } else {
                                    (offsetX.value + dragAmount).coerceIn(
                                        -actionsRowWidth.floatValue,
                                        0f
                                    )
                                }
                                // Follows the finger with no animation; each drag event launches
                                // its own coroutine on the composition scope.
                                offsetX.snapTo(newOffset)
                            }
                        }
                    )
                }
        ) {
            content()
            // A translucent white layer whose empty click handler, with no ripple indication,
            // takes taps meant for the content below.
            if (showScrim) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.4f)
                        .clickable(
                            indication = null,
                            interactionSource = interactionSource,
                            onClick = {}
                        )
                        .background(Color.White)
                )
            }
        }
    }
}
