/*
 * Holds an agent's profile data; recent sales, office name, banner image and background colour may
 * be null, while skills and testimonials are non-null lists.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Agent(
    val slug: String,
    val recentSales: Int?,
    val officeName: String?,
    val agentProfilePhoto: String,
    val brandingBannerImage: String?,
    val experience: AgentExperience,
    val fullName: String,
    val brandingBackgroundColour: String?,
    val skills: List<String>,
    val testimonials: List<String>
)
