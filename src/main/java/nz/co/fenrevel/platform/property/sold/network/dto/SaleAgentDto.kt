/*
 * Wraps the nested agent object of one sale agent entry.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing Agent key decodes to null.
 */
@Serializable
@Instrumented
data class SaleAgentDto(
    @SerialName("Agent")
    val agent: AgentDto? = null
)
