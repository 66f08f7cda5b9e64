/*
 * Wraps the given view model's sendMessage as a bound no-argument callback for UI code.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel

internal fun renderContentSendMessage(viewModel: ConversationalSearchViewModel): () -> Unit =
    viewModel::sendMessage
