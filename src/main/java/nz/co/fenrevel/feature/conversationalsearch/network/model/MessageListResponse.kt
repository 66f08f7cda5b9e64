/*
 * Decodes a list of messages; the messages field must be present, while a missing hasMore reads as
 * false.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message

@Serializable
internal data class MessageListResponse(
    val messages: List<Message>,
    val hasMore: Boolean = false,
)
