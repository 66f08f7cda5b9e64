/*
 * Wraps the agent-updates payload, holding the Updates list of AgentUpdateItem and a private
 * Limit, both null when their keys are absent.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class AgentUpdatesResponse(
    @SerialName("Updates")
    val updates: List<AgentUpdateItem>? = null,

    @SerialName("Limit")
    private val limit: Int? = null,
)
