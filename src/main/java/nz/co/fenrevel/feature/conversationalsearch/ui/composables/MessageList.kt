/*
 * Renders a conversation as a scrolling list. A member's message becomes one item, while any other
 * author's message is split into one item per block, followed by an optional agent status
 * indicator and an empty end marker. One Animatable drives the indicator's shimmer: it loops while
 * the agent is thinking or typing and resets otherwise. Two effects keep the view at the bottom,
 * jumping there on first composition and animating there whenever the message count, the last
 * message's block count or the indicator's visibility changes.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Composable
fun MessageList(
    modifier: Modifier = Modifier,
    messages: List<Message>,
    status: ConversationStatus = ConversationStatus(),
    onAction: (SduiAction) -> Unit = {},
) {
    val listState = rememberLazyListState()
    val spacing = MaterialTheme.spacing

    // Either flag alone is enough to show the indicator and start the shimmer.
    val showAgentStatus = status.isThinking || status.isTyping

    // Create looping animation progress for the shimmer
    val shimmerProgress = remember { Animatable(0f) }
    LaunchedEffect(showAgentStatus) {
        if (showAgentStatus) {
            // An infinitely repeating animation never completes, so this call suspends until the
            // effect is cancelled by a change of showAgentStatus. Each cycle runs linearly from 0
            // to 1 over 1500 ms, then restarts at 0.
            shimmerProgress.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1500,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                )
            )
        } else {
            // Resets progress so the next time the indicator appears, the shimmer starts from 0
            // rather than mid-cycle.
            shimmerProgress.snapTo(0f)
        }
    }

    // Scroll to bottom on initial composition (entering conversation)
    LaunchedEffect(Unit) {
        // The requested index lies past every real item whatever the count, so the target is the
        // end of the list, where the end-marker item sits.
        listState.scrollToItem(Int.MAX_VALUE)
    }

    // Auto-scroll to bottom when new messages arrive or status changes
    // animateItem() provides the main animation for message appearance
    val lastMessageBlockCount = messages.lastOrNull()?.blocks?.size
    LaunchedEffect(messages.size, lastMessageBlockCount, showAgentStatus) {
        // With no messages and no indicator there is nothing to bring into view, so no scroll is
        // started.
        if (messages.isNotEmpty() || showAgentStatus) {
            listState.animateScrollToItem(Int.MAX_VALUE)
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(top = spacing.size16),
        verticalArrangement = Arrangement.spacedBy(spacing.size16),
    ) {
        messages.forEachIndexed { _, message ->
            when (message.author) {
                is Author.Member -> {
                    // Lazy list keys must be unique, so message ids must not repeat.
                    item(key = message.id) {
                        UserMessage(
                            message = message,
                            onAction = onAction,
                            modifier = Modifier
                                .padding(end = spacing.size16)
                                .animateItem(),
                        )
                    }
                }

                else -> {
                    // Keys take the form "id-0", "id-1" and so on, so earlier blocks keep their
                    // keys as new ones arrive. A message with no blocks contributes no items.
                    message.blocks.forEachIndexed { index, block ->
                        item(key = "${message.id}-$index") {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .animateItem(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                RenderBlock(
                                    modifier = Modifier,
                                    block = block,
                                    spacing = spacing.size16,
                                    onAction = onAction,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Show agent status indicator as a list item when thinking or typing
        if (showAgentStatus) {
            // A fixed key lets the indicator keep its identity while messages change above it.
            item(key = "agent-status-indicator") {
                // Reading shimmerProgress.value here makes this item recompose on every animation
                // frame.
                AgentStatusIndicator(
                    isThinking = status.isThinking,
                    isTyping = status.isTyping,
                    shimmerProgress = shimmerProgress.value,
                    modifier = Modifier.padding(horizontal = spacing.size16),
                )
            }
        }

        // Empty item as anchor for scroll positioning
        item(key = "end-marker") {}
    }
}
