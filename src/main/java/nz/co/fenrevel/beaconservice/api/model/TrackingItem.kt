/*
 * Holds one tracking event as a serializable record with an action, placement, timestamp and
 * optional listing and search ids.
 */
package nz.co.fenrevel.beaconservice.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializes the timestamp property under the key "timeStamp".
 */
@Serializable
internal data class TrackingItem(
    val listingId: String?,
    val action: String,
    val placement: String,
    @SerialName("timeStamp") val timestamp: String,
    val searchRequestId: String?
)
