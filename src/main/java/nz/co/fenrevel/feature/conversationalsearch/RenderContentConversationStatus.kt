/*
 * Property reference that reads conversationStatus from a ConversationalSearchState, usable as a
 * getter function.
 */
package nz.co.fenrevel.feature.conversationalsearch

import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchState

internal val renderContentConversationStatus = ConversationalSearchState::conversationStatus
