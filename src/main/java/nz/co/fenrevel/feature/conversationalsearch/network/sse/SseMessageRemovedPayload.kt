/*
 * Serializable payload identifying one message within one conversation by two required, non-null
 * string ids.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
internal data class SseMessageRemovedPayload(
    val conversationId: String,
    val messageId: String,
)
