/*
 * Serializable request body pairing a channel with message text; neither field accepts null.
 */
package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class SlackSendMessageRequest(
    private val channel: String,
    private val text: String
)
