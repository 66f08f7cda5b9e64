/*
 * Renders a chat message as a bubble pinned to the end edge: a rounded, tinted Surface holds a
 * Column that lays out the message's blocks through BlockList, which also receives onAction so the
 * blocks can raise actions.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2Elevation
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Composable
fun UserMessage(
    modifier: Modifier = Modifier,
    message: Message,
    onAction: (SduiAction) -> Unit = {},
) {
    // The start padding keeps the bubble at least size32 away from the start edge, and CenterEnd
    // pushes a narrower bubble against the end edge.
    Box(
        modifier = modifier.fillMaxWidth().padding(start = MaterialTheme.spacing.size32),
        contentAlignment = Alignment.CenterEnd
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = TG2Elevation.Elevation1Alt.tonalElevationColor,
        ) {
            // Only vertical padding is set here, so any horizontal inset comes from the blocks
            // themselves. Consecutive blocks are separated by size8.
            Column(
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.size16),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
                horizontalAlignment = Alignment.Start,
            ) {
                message.blocks.BlockList(
                    onAction = onAction,
                )
            }
        }
    }
}
