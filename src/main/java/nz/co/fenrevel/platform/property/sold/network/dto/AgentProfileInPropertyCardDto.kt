/*
 * Holds the agent details shown on a sold-property card, decoded from JSON whose capitalised keys
 * are mapped to properties by @SerialName.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key never fails decoding: most fields become null,
 * while KeySkills and Testimonials become empty lists; an explicit JSON null still decodes to null
 * because all types are nullable.
 */
@Serializable
@Instrumented
data class AgentProfileInPropertyCardDto(
    @SerialName("FirstName") val firstName: String? = null,
    @SerialName("LastName") val lastName: String? = null,
    @SerialName("AgentProfilePhoto") val agentProfilePhoto: String? = null,
    @SerialName("AgencyName") val agencyName: String? = null,
    @SerialName("AgencyLogoUrl") val agencyLogoUrl: String? = null,
    @SerialName("Experience") val experience: ExperienceDto? = null,
    @SerialName("RecentSoldListingsCount") val recentSoldListingsCount: Int? = null,
    @SerialName("UrlSlug") val urlSlug: String? = null,
    @SerialName("KeySkills") val keySkills: List<KeySkillDto>? = emptyList(),
    @SerialName("Testimonials") val testimonials: List<TestimonialDto>? = emptyList(),
    @SerialName("BrandingBackgroundColor") val brandingBackgroundColour: String? = null,
)
