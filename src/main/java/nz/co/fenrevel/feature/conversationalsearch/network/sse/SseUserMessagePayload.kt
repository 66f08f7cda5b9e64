/*
 * Serializable record tying a Message and its id to a conversation.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message

/**
 * No field has a default, so decoding fails if any field is missing.
 */
@Serializable
internal data class SseUserMessagePayload(
    val conversationId: String,
    val messageId: String,
    val message: Message,
)
