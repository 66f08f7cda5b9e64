/*
 * Turns the server-driven block tree into Compose UI. RenderBlock switches on the Block subtype,
 * and containers (lists, list items, blockquotes) recurse through BlockList. Paragraph and heading
 * text goes through toAnnotatedString, which walks inline nodes recursively and nests their
 * styles. Every tap is forwarded as an SduiAction to the one onAction passed down from the top, so
 * the caller alone decides what opening a listing, URL, choice or search does.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.InlineNode
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.BlockquoteBlock
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMedium
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingSmall
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Draws one block of an assistant message; links, choices and listings report what the member
 * taps through onAction. Blocks whose content the app doesn't read (the map variants, listing
 * photos) draw nothing.
 */
@Composable
fun RenderBlock(
    modifier: Modifier = Modifier,
    block: Block,
    spacing: Dp,
    onAction: (SduiAction) -> Unit = {},
) {
    // Horizontal padding is applied at this block's level. Children rendered through BlockList get
    // their own size16 padding, so nested content is indented again.
    val padded = modifier.padding(horizontal = spacing)
    // Heading levels 1 and 2 get titleLarge and deeper levels titleMedium; for example, level 3
    // renders as titleMedium. An image shows its description, or its alt text when the description
    // is null.
    when (block) {
        is Block.Paragraph -> Text(block.inline.toAnnotatedString(onAction), padded, style = MaterialTheme.typography.bodyMedium)
        is Block.Heading -> Text(
            block.inline.toAnnotatedString(onAction),
            padded,
            fontWeight = FontWeight.Bold,
            style = if (block.level <= 2) MaterialTheme.typography.titleLarge else MaterialTheme.typography.titleMedium,
        )
        is Block.PlainText -> TG2BodyMedium(block.text, padded)
        is Block.Code -> Text(block.code, padded, fontFamily = FontFamily.Monospace)
        is Block.Divider -> HorizontalDivider(padded)
        is Block.Blockquote -> BlockquoteBlock(modifier = padded, block = block, onAction = onAction)
        is Block.List -> Column(padded, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8)) {
            // Ordered lists number by position from 1, so the third item shows "3. ". Unordered
            // lists show a bullet instead.
            block.children.forEachIndexed { index, item ->
                Row {
                    Text(if (block.ordered) "${index + 1}. " else "\u2022 ")
                    // Each item's own blocks render through BlockList, so an item can hold
                    // paragraphs or nested lists, each padded again.
                    Column { item.children.BlockList(onAction = onAction) }
                }
            }
        }
        is Block.ListItem -> Column(padded) { block.children.BlockList(onAction = onAction) }
        is Block.ListingSummary -> ListingSummaryCard(padded, block, onAction)
        is Block.ImageBlock -> TG2BodyMedium(block.description ?: block.alt, padded)
        is Block.Choices -> Column(padded, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8)) {
            // An empty label draws nothing, leaving only the buttons.
            if (block.label.isNotEmpty()) TG2BodyMedium(block.label)
            // Tapping a choice reports its label text as the selection.
            block.choices.forEach { choice ->
                OutlinedButton(onClick = { onAction(SduiAction.SelectChoice(choice.label)) }) { Text(choice.label) }
            }
        }
        is Block.SearchResults -> Column(padded, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8)) {
            // Items get an empty Modifier because the column already carries the padding.
            block.items.forEach { ListingSummaryCard(Modifier, it, onAction) }
            // The link shows only when both searchQuery and its url are non-null; tapping it
            // passes that url to OpenSearchResults.
            block.searchQuery?.url?.let { url ->
                TextButton(onClick = { onAction(SduiAction.OpenSearchResults(url)) }) { Text("View all results") }
            }
        }
        is Block.ListingSummaryWithCoordinates,
        is Block.ListingPhoto,
        is Block.SearchResultsWithCoordinates -> Unit
    }
}

/**
 * The blocks of a message one after another.
 */
@Composable
fun List<Block>.BlockList(onAction: (SduiAction) -> Unit = {}) {
    // Every block gets the same size16 spacing and the same onAction, at whatever depth it is
    // rendered.
    forEach { block -> RenderBlock(block = block, spacing = MaterialTheme.spacing.size16, onAction = onAction) }
}

/**
 * Draws one listing, used both for a single ListingSummary and for each item of search results.
 * The whole card is the tap target and emits OpenListing with the listing id.
 */
@Composable
private fun ListingSummaryCard(modifier: Modifier, listing: Block.ListingSummary, onAction: (SduiAction) -> Unit) {
    Surface(
        modifier = modifier.fillMaxWidth().clickable { onAction(SduiAction.OpenListing(listing.listingId)) },
        shape = MaterialTheme.shapes.medium,
        tonalElevation = MaterialTheme.spacing.size2,
    ) {
        // Uses the listing id as the title when title is null.
        TG2HeadingSmall(listing.title ?: listing.listingId, Modifier.padding(MaterialTheme.spacing.size12))
    }
}

/**
 * Builds a new AnnotatedString on each call. Its link handlers capture the onAction passed in.
 */
private fun List<InlineNode>.toAnnotatedString(onAction: (SduiAction) -> Unit): AnnotatedString =
    buildAnnotatedString { appendInline(this@toAnnotatedString, onAction) }

/**
 * A recursive walk: a styled node pushes a span, renders its children inside it, then pops it, so
 * nested styles combine. For example, Strong containing Emphasis gives bold italic text; CodeSpan
 * appends its raw text without descending.
 */
private fun AnnotatedString.Builder.appendInline(nodes: List<InlineNode>, onAction: (SduiAction) -> Unit) {
    nodes.forEach { node ->
        when (node) {
            is InlineNode.Text -> append(node.raw)
            is InlineNode.Strong -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInline(node.children, onAction) }
            is InlineNode.Emphasis -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendInline(node.children, onAction) }
            is InlineNode.Strikethrough ->
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { appendInline(node.children, onAction) }
            is InlineNode.CodeSpan -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(node.raw) }
            is InlineNode.Link -> withLink(
                LinkAnnotation.Clickable(node.href, null) { onAction(SduiAction.OpenUrl(node.href)) },
            ) {
                // The underline wraps the link's children, so styled text inside a link keeps its
                // styles. Tapping anywhere in it emits OpenUrl with the href, which also serves as
                // the annotation's tag.
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { appendInline(node.children, onAction) }
            }
            // A soft break becomes a space, so wrapped source lines join into one paragraph; only
            // a hard break starts a new line.
            InlineNode.SoftBreak -> append(' ')
            InlineNode.HardBreak -> append('\n')
        }
    }
}
