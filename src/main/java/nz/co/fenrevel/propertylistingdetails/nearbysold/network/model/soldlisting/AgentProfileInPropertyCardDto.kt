/*
 * Maps an agent card's JSON fields onto camelCase properties through kotlinx.serialization, using
 * the payload's PascalCase keys as serial names.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field is nullable and defaults to null, so an omitted key decodes as null instead of
 * raising a missing-field error; brandingBackgroundColour still reads the key spelled
 * BrandingBackgroundColor.
 */
@Serializable
@Instrumented
data class AgentProfileInPropertyCardDto(
    @SerialName("FirstName")
    val firstName: String? = null,
    @SerialName("LastName")
    val lastName: String? = null,
    @SerialName("AgentProfilePhoto")
    val agentProfilePhoto: String? = null,
    @SerialName("AgencyName")
    val agencyName: String? = null,
    @SerialName("AgencyLogoUrl")
    val agencyLogoUrl: String? = null,
    @SerialName("Experience")
    val experience: ExperienceDto? = null,
    @SerialName("UrlSlug")
    val urlSlug: String? = null,
    @SerialName("BrandingBackgroundColor")
    val brandingBackgroundColour: String? = null,
)
