/*
 * Maps the message lifecycle notifications of the SSE stream (stream opened, content block, stream
 * complete and message removed) onto matching ConversationalSearchEvent values. handle picks one
 * private decoder by method name. Each decoder reads its own payload type with the injected Json
 * and copies fields one to one, so the conversation id always comes from the payload and the
 * conversationId argument is unused. Methods outside the four listed return null. None of the
 * decoders catch decode errors, so a malformed params element throws to the caller.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseMessageBlockPayload
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseMessageCompletePayload
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseMessageOpenedPayload
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseMessageRemovedPayload

@Instrumented
internal class MessageStreamingEventHandler(private val json: Json) : SseEventHandler {

    override fun supportedMethods(): Set<String> = setOf(
        "message/streamOpened",
        "message/block",
        "message/streamComplete",
        "message/removed"
    )

    override fun handle(method: String, params: JsonElement, conversationId: String): ConversationalSearchEvent? = when (method) {
        "message/streamOpened" -> handleOpened(params)
        "message/block" -> handleBlock(params)
        "message/streamComplete" -> handleComplete(params)
        "message/removed" -> handleRemoved(params)
        else -> null
    }

    /**
     * Only this event carries messageType, author and createdAt. The later events for the same
     * message carry just the ids, plus the block for MessageBlock.
     */
    private fun handleOpened(params: JsonElement): ConversationalSearchEvent {
        val payload = json.decodeFromJsonElement<SseMessageOpenedPayload>(params)
        return ConversationalSearchEvent.MessageOpened(
            conversationId = payload.conversationId,
            messageId = payload.messageId,
            messageType = payload.messageType,
            author = payload.author,
            createdAt = payload.createdAt
        )
    }

    /**
     * blockSeq is passed through unchanged as sequence. This handler does no ordering or
     * deduplication of blocks, so any reordering is left to whoever consumes MessageBlock.
     */
    private fun handleBlock(params: JsonElement): ConversationalSearchEvent {
        val payload = json.decodeFromJsonElement<SseMessageBlockPayload>(params)
        return ConversationalSearchEvent.MessageBlock(
            conversationId = payload.conversationId,
            messageId = payload.messageId,
            sequence = payload.blockSeq,
            block = payload.block
        )
    }

    private fun handleComplete(params: JsonElement): ConversationalSearchEvent {
        val payload = json.decodeFromJsonElement<SseMessageCompletePayload>(params)
        return ConversationalSearchEvent.MessageComplete(
            conversationId = payload.conversationId,
            messageId = payload.messageId
        )
    }

    private fun handleRemoved(params: JsonElement): ConversationalSearchEvent {
        val payload = json.decodeFromJsonElement<SseMessageRemovedPayload>(params)
        return ConversationalSearchEvent.MessageRemoved(
            conversationId = payload.conversationId,
            messageId = payload.messageId
        )
    }
}
