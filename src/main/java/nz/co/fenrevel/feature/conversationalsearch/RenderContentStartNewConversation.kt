/*
 * Wraps the given view model's startNewConversation as a bound no-argument callback for UI code.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel

internal fun renderContentStartNewConversation(viewModel: ConversationalSearchViewModel): () -> Unit =
    viewModel::startNewConversation
