/*
 * Serializable record of one tracking event with its client identifier and string payload.
 */
package nz.co.fenrevel.beaconservice.api.model

import kotlinx.serialization.Serializable

/**
 * Only the utm fields default to null.
 */
@Serializable
data class CollectRequestV2Item(
    val eventType: String,
    val timestamp: String,
    val uniqueClientId: String,
    val utmSource: String? = null,  // optional
    val utmMedium: String? = null,  // optional
    val utmCampaign: String? = null,  // optional
    val trackingEventPayload: Map<String, String>
)
