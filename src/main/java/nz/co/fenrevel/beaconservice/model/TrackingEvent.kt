/*
 * Holds one tracking action at a placement, with the client id and the timestamp as text, and
 * optionally a listing, a member token, a search request and a campaign.
 */
package nz.co.fenrevel.beaconservice.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.platform.beacon.service.api.event.BeaconUtmCampaign

@Instrumented
data class TrackingEvent(
    val listingId: String?,
    val action: String,
    val placement: String,
    val memberToken: String?,
    val uniqueClientId: String,
    val timestamp: String,
    val searchRequestId: String?,
    val campaign: BeaconUtmCampaign?,
)
