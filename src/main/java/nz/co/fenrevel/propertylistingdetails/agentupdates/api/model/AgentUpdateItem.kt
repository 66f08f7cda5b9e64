/*
 * Holds one agent update decoded from PascalCase JSON keys; every field defaults to null, so
 * missing keys still decode.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class AgentUpdateItem(
    @SerialName("AgentUpdateId")
    private val agentUpdateId: Int? = null,

    @SerialName("AgentPhotoUrl")
    val photo: String? = null,

    @SerialName("Message")
    val message: String? = null,

    @SerialName("Date")
    val date: String? = null,
)
