/*
 * Renders the history panel from an Async list of conversation items. It shows a centred spinner
 * until the list arrives, an error text on failure, and an empty message when the list is null or
 * empty. Row taps hand the whole item to onConversationSelected, and the top bar offers
 * new-conversation and close actions. selectedConversationId only changes the font weight of the
 * matching row.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMedium
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * The conversation history: a new-conversation action, then the conversations newest first, the
 * open one marked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationListScreen(
    modifier: Modifier = Modifier,
    conversations: Async<List<ConversationItem>>,
    onConversationSelected: (ConversationItem) -> Unit,
    onNewConversationSelected: () -> Unit,
    onClose: () -> Unit,
    selectedConversationId: String? = null,
) {
    // Fills the available space, so the spinner can centre in the area below the top bar.
    Column(modifier.fillMaxSize()) {
        // The new-conversation button takes the spare width through weight(1f), pushing the close
        // button to the end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onNewConversationSelected, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.new_ai_search)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.content_description_close)) }
        }
        // A Success holding null counts as empty and shows the empty message. Any state other than
        // Success or Error shows the spinner.
        when (conversations) {
            is Async.Success -> if (conversations().isNullOrEmpty()) {
                TG2BodyMedium(stringResource(R.string.conversations_empty), Modifier.padding(MaterialTheme.spacing.size32))
            } else LazyColumn(Modifier.fillMaxSize()) {
                stickyHeader { ComposableSingletons.ConversationListScreenKt.stickyHeaderLambda(this, 0) }
                // Keyed by id, so rows keep their identity when the list changes; ids must be
                // unique, because LazyColumn throws on duplicate keys. A row shows the title, or
                // the untitled string when the title is empty, plus a trailing ellipsis while
                // isTypingNow.
                items(conversations() ?: emptyList(), key = { it.id }) { item ->
                    Text(
                        text = item.title.ifEmpty { stringResource(R.string.conversations_untitled) } +
                            if (item.isTypingNow) " \u2026" else "",
                        fontWeight = if (item.id == selectedConversationId) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onConversationSelected(item) }
                            .padding(horizontal = MaterialTheme.spacing.size32, vertical = MaterialTheme.spacing.size12),
                    )
                }
            }
            is Async.Error -> TG2BodyMedium(stringResource(R.string.conversations_error), Modifier.padding(MaterialTheme.spacing.size32))
            else -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
        }
    }
}
