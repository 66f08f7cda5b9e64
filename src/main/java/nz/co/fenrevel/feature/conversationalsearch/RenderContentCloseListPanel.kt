/*
 * Wraps the given view model's closeListPanel as a bound no-argument callback for UI code.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel

internal fun renderContentCloseListPanel(viewModel: ConversationalSearchViewModel): () -> Unit =
    viewModel::closeListPanel
