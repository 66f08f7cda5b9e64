package nz.co.fenrevel.platform.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class TrackingReasonDto(
    @SerialName("ReasonKey") val reasonKey: String? = null,
    @SerialName("DisplayDescription") val displayDescription: String? = null,
    @SerialName("DisplayShortDescription") val displayShortDescription: String? = null,
)
