/*
 * Enumerates message states; each constant serializes under its lowercase SerialName.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message.state has no default, so every decoded message carries one of these.
 */
@Instrumented
@Serializable
enum class MessageState {
    @SerialName("pending")
    PENDING,
    @SerialName("complete")
    COMPLETE,
    @SerialName("removed")
    REMOVED,
}
