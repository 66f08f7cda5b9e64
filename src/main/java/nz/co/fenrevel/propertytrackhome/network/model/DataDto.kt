/*
 * Holds the tracking reasons offered for a property and the one to preselect, with missing fields
 * decoding to null or an empty list.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    @SerialName("DefaultSelectedTrackingReason")
    val defaultSelectedTrackingReason: String? = null,
    @SerialName("TrackingReasons")
    val trackingReasons: List<TrackedHomeOptionsDto> = emptyList(),
)
