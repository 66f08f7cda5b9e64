/*
 * Keeps the composable lambdas of the conversation list screen as single stored values, so each
 * one is built once when its object is first initialised and then reused. The header lambda wraps
 * the title lambda in a Surface filled with the theme's surface colour. The private preview
 * lambdas feed ConversationListScreen fixed Async states with no-op callbacks: an empty success, a
 * loading state, and three items with id "3" selected.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingSmall
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Outer holder that nests one object per screen file, each keeping that screen's lambdas.
 */
@Instrumented
internal object ComposableSingletons {
    /**
     * Every member here is a val, so each lambda is one shared instance rather than a new one on
     * every recomposition.
     */
    @Instrumented
    internal object ConversationListScreenKt {
        /**
         * The Int argument is ignored, so the header looks the same wherever it is placed. The
         * title lambda is declared below, but it is read only when this lambda runs, after the
         * object is fully initialised, so it is never null here.
         */
        internal val stickyHeaderLambda: @Composable LazyItemScope.(Int) -> Unit =
            { _ ->
                Surface(
                    color = MaterialTheme.colorScheme.surface,
                    content = titleLambda,
                )
            }
        /**
         * The padding comes before fillMaxWidth, so the heading spans the full width while its
         * text sits 32 spacing units in from each side and 12 from the top and bottom.
         */
        private val titleLambda: @Composable () -> Unit =
            {
                TG2HeadingSmall(
                    text = stringResource(R.string.conversation_history_title),
                    modifier =
                        Modifier
                            .padding(
                                horizontal = MaterialTheme.spacing.size32,
                                vertical = MaterialTheme.spacing.size12,
                            ).fillMaxWidth(),
                )
            }

        // Preview content: no conversations
        private val emptyLambda: @Composable () -> Unit =
            {
                ConversationListScreen(
                    conversations = Async.Success(emptyList()),
                    onConversationSelected = { },
                    onNewConversationSelected = { },
                    onClose = { },
                )
            }

        // Preview content: conversations still loading
        private val loadingLambda: @Composable () -> Unit =
            {
                ConversationListScreen(
                    conversations = Async.Loading(),
                    onConversationSelected = { },
                    onNewConversationSelected = { },
                    onClose = { },
                )
            }

        // Preview content: several conversations with one selected
        private val populatedLambda: @Composable () -> Unit =
            {
                ConversationListScreen(
                    conversations =
                        Async.Success(
                            listOf(
                                ConversationItem(
                                    id = "1",
                                    title = "3 bedrooms in Auckland",
                                ),
                                ConversationItem(
                                    id = "2",
                                    title = "",
                                ),
                                ConversationItem(
                                    id = "3",
                                    title = "Apartments under \$\$500,000",
                                ),
                            ),
                        ),
                    onConversationSelected = { },
                    onNewConversationSelected = { },
                    onClose = { },
                    selectedConversationId = "3",
                )
            }
    }
}
