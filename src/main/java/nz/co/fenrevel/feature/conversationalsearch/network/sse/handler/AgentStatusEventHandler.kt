/*
 * Turns agent-status and task SSE notifications into ConversationalSearchEvent values. handle
 * routes by method name. The two status methods share handleAgentStatus, which maps the payload's
 * "start"/"stop" string to a flag and then picks the event type by method. task/set and task/clear
 * each decode their own payload and copy its fields across. Every path takes the conversation id
 * from the decoded payload, not from the conversationId argument. Decoding errors from the shared
 * Json instance are not caught here, so they reach the caller.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.AgentThinkingStatus
import nz.co.fenrevel.feature.conversationalsearch.network.events.AgentTypingStatus
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseAgentStatusPayload
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseTaskClearPayload
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseTaskSetPayload
import nz.co.fenrevel.logging.api.Logger

@Instrumented
internal class AgentStatusEventHandler(
    private val json: Json,
    private val logger: Logger
) : SseEventHandler {

    override fun supportedMethods(): Set<String> = setOf(
        "agent/typing",
        "agent/thinking",
        "task/set",
        "task/clear"
    )

    /**
     * Any method not listed in supportedMethods yields null. The listed status methods can still
     * yield null from handleAgentStatus when the status value is unknown.
     */
    override fun handle(method: String, params: JsonElement, conversationId: String): ConversationalSearchEvent? = when (method) {
        "agent/typing",
        "agent/thinking" -> handleAgentStatus(params, method)

        "task/set" -> handleTaskSet(params)
        "task/clear" -> handleTaskClear(params)

        else -> null
    }

    private fun handleAgentStatus(params: JsonElement, method: String): ConversationalSearchEvent? {
        val payload = json.decodeFromJsonElement<SseAgentStatusPayload>(params)
        // For example, status "start" with method "agent/thinking" gives AgentThinking with START.
        // Any other value, such as "pause", is logged at debug level and dropped by returning null
        // before the method is looked at.
        val isStart = when (payload.status) {
            "start" -> true
            "stop" -> false
            else -> {
                logger.log(Log.DEBUG, TAG, "Unknown agent status value: ${payload.status}, ignoring event")
                return null
            }
        }
        // The else branch only matters if this is called with a method other than the two status
        // names, and handle never does that.
        return when (method) {
            "agent/typing" ->
                ConversationalSearchEvent.AgentTyping(
                    conversationId = payload.conversationId,
                    status = if (isStart) AgentTypingStatus.START else AgentTypingStatus.STOP
                )

            "agent/thinking" ->
                ConversationalSearchEvent.AgentThinking(
                    conversationId = payload.conversationId,
                    status = if (isStart) AgentThinkingStatus.START else AgentThinkingStatus.STOP
                )

            else -> null
        }
    }

    private fun handleTaskSet(params: JsonElement): ConversationalSearchEvent {
        val payload = json.decodeFromJsonElement<SseTaskSetPayload>(params)
        return ConversationalSearchEvent.TaskSet(
            conversationId = payload.conversationId,
            taskId = payload.taskId,
            name = payload.name
        )
    }

    private fun handleTaskClear(params: JsonElement): ConversationalSearchEvent {
        val payload = json.decodeFromJsonElement<SseTaskClearPayload>(params)
        return ConversationalSearchEvent.TaskClear(
            conversationId = payload.conversationId,
            taskId = payload.taskId
        )
    }

    private companion object {
        private const val TAG = "AgentStatusEventHandler"
    }
}
