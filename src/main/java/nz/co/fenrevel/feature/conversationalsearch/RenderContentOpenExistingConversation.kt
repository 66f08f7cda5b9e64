/*
 * Binds openExistingConversation to the given view model and returns it as a callback taking the
 * chosen ConversationItem, keeping UI code unaware of the view model.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel

internal fun renderContentOpenExistingConversation(
    viewModel: ConversationalSearchViewModel,
): (ConversationItem) -> Unit = viewModel::openExistingConversation
