/*
 * Decoded shape of each stream event's data: method picks the handler, and params is passed on to
 * it as raw JSON, not decoded further.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@Instrumented
public data class RpcEnvelope(
    val method: String,
    val params: JsonElement,
)
