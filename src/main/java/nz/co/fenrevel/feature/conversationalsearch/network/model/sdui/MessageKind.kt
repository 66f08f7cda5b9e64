/*
 * Enumerates message kinds; each constant serializes under the lowercase SerialName shown, not its
 * Kotlin name.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
enum class MessageKind {
    @SerialName("user")
    USER,
    @SerialName("response")
    RESPONSE,
    @SerialName("update")
    UPDATE,
}
