/*
 * Serializable payload carrying a conversation and message id, a sequence number, the message
 * type, its author and creation time.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.serializer.IsoInstantSerializer

@Instrumented
@Serializable
internal data class SseMessageOpenedPayload(
    val conversationId: String,
    val messageId: String,
    val seq: Int,
    val messageType: String,
    val author: Author,
    @Serializable(IsoInstantSerializer::class) val createdAt: Instant,
)
