/*
 * Binds updateInputText to the given view model, giving UI code a callback that takes the new
 * text.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel

internal fun renderContentUpdateInputText(viewModel: ConversationalSearchViewModel): (String) -> Unit =
    viewModel::updateInputText
