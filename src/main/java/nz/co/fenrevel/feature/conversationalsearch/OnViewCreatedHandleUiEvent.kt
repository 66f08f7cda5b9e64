/*
 * Returns the fragment's handleUIEvent as a bound function for consuming UI events.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.UIEvent

internal fun onViewCreatedHandleUiEvent(fragment: ConversationalSearchFragment): (UIEvent) -> Unit =
    fragment::handleUIEvent
