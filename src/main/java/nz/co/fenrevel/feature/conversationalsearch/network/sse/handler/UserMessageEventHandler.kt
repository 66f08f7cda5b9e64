/*
 * Decodes "message/created" params into the user message payload and wraps its message in
 * UserMessage.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseUserMessagePayload

@Instrumented
internal class UserMessageEventHandler(
    private val json: Json
) : SseEventHandler {

    override fun supportedMethods(): Set<String> = setOf("message/created")

    /**
     * method and conversationId are not consulted, so any call decodes params as a user message. A
     * params shape that does not match makes decodeFromJsonElement throw.
     */
    override fun handle(method: String, params: JsonElement, conversationId: String): ConversationalSearchEvent? {
        val payload = json.decodeFromJsonElement<SseUserMessagePayload>(params)
        return ConversationalSearchEvent.UserMessage(message = payload.message)
    }
}
