/*
 * Serializable reply with an ok flag plus optional error, warning and metadata.
 */
package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class SlackSendMessageResponse(
    val error: String? = null,
    val ok: Boolean?,
    @SerialName("response_metadata")
    private val responseMetadata: ResponseMetadata? = null,
    val warning: String? = null
)
