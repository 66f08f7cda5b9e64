package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent

/**
 * Handles one or more SSE method types for a specific domain.
 */
@Instrumented
internal interface SseEventHandler {
    /** Returns the set of SSE method names this handler can process. */
    fun supportedMethods(): Set<String>

    /**
     * Parses the given [params] for the specified [method] and returns the corresponding
     * [ConversationalSearchEvent], or null if the event should be ignored.
     *
     * @param method the SSE method name (e.g. "message/block")
     * @param params the raw JSON params element from the JSON-RPC envelope
     * @param conversationId the id of the conversation the event belongs to
     * @return the parsed event, or null if the event is ignored
     */
    fun handle(method: String, params: JsonElement, conversationId: String): ConversationalSearchEvent?
}
