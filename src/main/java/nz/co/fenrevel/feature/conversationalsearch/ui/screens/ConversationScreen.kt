/*
 * Shows a conversation's messages once they have loaded, and a centred progress spinner in every
 * other state. The status and action callback pass through to MessageList unchanged.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.MessageList
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction

@Instrumented
@Composable
fun ConversationScreen(
    modifier: Modifier = Modifier,
    messagesAsync: Async<List<Message>>,
    status: ConversationStatus = ConversationStatus(),
    onAction: (SduiAction) -> Unit = {},
) {
    // The Error, Loading and Uninitialized states share one branch, so an error shows the same
    // spinner as loading.
    when (messagesAsync) {
        is Async.Success -> {
            // Invoking the Async returns its value, which can be null. A null becomes an empty
            // list, so MessageList always gets a list.
            val messages = messagesAsync() ?: emptyList()

            MessageList(
                modifier = modifier,
                messages = messages,
                status = status,
                onAction = onAction,
            )
        }

        is Async.Error, is Async.Loading, Async.Uninitialized -> {
            // The Box fills its space, and the spinner's own Center alignment overrides the box's
            // TopStart, so the spinner sits in the middle.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
