/*
 * Serializable payload pairing a conversation id with a task id; decoding fails if either is
 * absent.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
internal data class SseTaskClearPayload(
    val conversationId: String,
    val taskId: String,
)
