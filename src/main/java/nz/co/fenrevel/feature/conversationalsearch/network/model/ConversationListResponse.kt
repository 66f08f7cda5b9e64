/*
 * Holds one page of conversation summaries; total, page and perPage take their defaults when
 * absent from the JSON.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ConversationListResponse(
    val conversations: List<ConversationSummary>,
    val total: Int = 0,
    val page: Int = 1,
    val perPage: Int = 50,
)
