package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An agent named on a sale in the property's timeline.
 */
@Serializable
data class AgentDto(
    @SerialName("UrlSlug") val urlSlug: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("ProfileImageUrl") val profileImageUrl: String? = null,
)
