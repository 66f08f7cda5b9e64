/*
 * Holds one beacon event: its type, its timestamp as text, a string-to-string payload, the client
 * id, and an optional member token and campaign.
 */
package nz.co.fenrevel.beaconservice.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.platform.beacon.service.api.event.BeaconUtmCampaign

@Instrumented
data class BeaconEventV2Item(
    val eventType: String,
    val timestamp: String,
    val payload: Map<String, String>,
    val memberToken: String?,
    val uniqueClientId: String,
    val campaign: BeaconUtmCampaign?
)
