/*
 * Property reference that reads isListPanelOpen from a ConversationalSearchState as a function.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchState

internal val renderContentIsListPanelOpen = ConversationalSearchState::isListPanelOpen
