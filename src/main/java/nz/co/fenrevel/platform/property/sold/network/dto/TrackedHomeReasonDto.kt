/*
 * Decodes a reason key with long and short display descriptions from capitalised JSON keys.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any missing key decodes as null.
 */
@Serializable
data class TrackedHomeReasonDto(
    @SerialName("ReasonKey") val reasonKey: String? = null,
    @SerialName("DisplayDescription") val displayDescription: String? = null,
    @SerialName("DisplayShortDescription") val displayShortDescription: String? = null,
)
