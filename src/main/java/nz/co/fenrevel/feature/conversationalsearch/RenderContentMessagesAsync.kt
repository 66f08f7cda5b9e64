/*
 * Property reference that reads messages from a ConversationalSearchState as a function.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchState

internal val renderContentMessagesAsync = ConversationalSearchState::messages
