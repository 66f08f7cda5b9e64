/*
 * Carries one agent update's message, plus an optional agent image URL and time label, for
 * display.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AgentUpdateUIData(
    val message: String,
    val agentImageUrl: String?,
    val timeAgo: String?
)
