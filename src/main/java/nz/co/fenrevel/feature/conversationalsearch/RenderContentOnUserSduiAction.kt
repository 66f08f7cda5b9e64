/*
 * Binds onUserSduiAction to the given view model, so UI code receives a plain SduiAction callback
 * instead of the view model type.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction

internal fun renderContentOnUserSduiAction(viewModel: ConversationalSearchViewModel): (SduiAction) -> Unit =
    viewModel::onUserSduiAction
