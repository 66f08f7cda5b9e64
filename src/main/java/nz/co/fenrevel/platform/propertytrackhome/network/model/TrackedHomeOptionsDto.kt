/*
 * Pairs a reason key with its display text for one option.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON fields decode as null.
 */
@Serializable
data class TrackedHomeOptionsDto(
    @SerialName("ReasonKey") val reasonKey: String? = null
    , @SerialName("DisplayDescription") val displayDescription: String? = null
)
