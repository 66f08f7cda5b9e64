/*
 * Wraps the given view model's openListPanel as a bound no-argument callback for UI code.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel

internal fun renderContentOpenListPanel(viewModel: ConversationalSearchViewModel): () -> Unit =
    viewModel::openListPanel
