package nz.co.fenrevel.feature.conversationalsearch.network.sse

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block

/** Params of "agent/typing" and "agent/thinking": status is "start" or "stop". */
@Serializable
internal data class SseAgentStatusPayload(
    val conversationId: String,
    val status: String,
)

/** Params of "message/block": one block of a message, at its place in the message. */
@Serializable
internal data class SseMessageBlockPayload(
    val conversationId: String,
    val messageId: String,
    val blockSeq: Int,
    val block: Block,
)

/** Params of "message/streamComplete". */
@Serializable
internal data class SseMessageCompletePayload(
    val conversationId: String,
    val messageId: String,
)
