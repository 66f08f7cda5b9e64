/*
 * Holds one tracking reason decoded from JSON: its key and the text to display.
 */
package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON that lacks either key still decodes.
 */
@Serializable
data class TrackingReasonDto(
    @SerialName("ReasonKey") val reason: String? = null,
    @SerialName("DisplayDescription") val displayDescription: String? = null
)
