/*
 * JSON-RPC 2.0 notification body with no id field; both fields default, so it is built without
 * arguments.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization leaves out fields still at their default unless the Json instance sets
 * encodeDefaults.
 */
@Instrumented
@Serializable
internal data class NotificationsInitializedRequest(
    val jsonrpc: String = "2.0",
    val method: String = "notifications/initialized"
)
