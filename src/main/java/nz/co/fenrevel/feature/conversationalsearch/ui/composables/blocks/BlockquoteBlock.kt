/*
 * Renders a blockquote as an indented Column with a vertical bar down its start side. The block's
 * children are rendered through BlockList, which receives onAction so nested blocks can raise
 * actions.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.BlockList
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Composable
fun BlockquoteBlock(
    modifier: Modifier = Modifier,
    block: Block.Blockquote,
    onAction: (SduiAction) -> Unit = {},
) {
    // The color is read here because the drawBehind lambda is not a composable scope and cannot
    // read MaterialTheme.
    val lineColor = MaterialTheme.colorScheme.onSurfaceVariant
    // Modifier order matters. drawBehind sees the bounds left after the size16 padding, so the bar
    // sits inside that inset, and the later size8 padding moves the children clear of it.
    Column(
        modifier = modifier
            .padding(start = MaterialTheme.spacing.size16)
            .fillMaxWidth()
            // Vertical quote bar along the start edge
            .drawBehind {
                // The line is centred half a stroke in from x=0, so the whole stroke stays inside
                // the bounds. For example, 4dp at density 2 gives an 8px stroke drawn at x=4.
                val strokeWidth = 4.dp.toPx()
                drawLine(
                    color = lineColor,
                    start = Offset(strokeWidth / 2, 0f),
                    end = Offset(strokeWidth / 2, size.height),
                    strokeWidth = strokeWidth,
                )
            }
            .padding(start = MaterialTheme.spacing.size8),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
        horizontalAlignment = Alignment.Start,
    ) {
        block.children.BlockList(
            onAction = onAction,
        )
    }
}
