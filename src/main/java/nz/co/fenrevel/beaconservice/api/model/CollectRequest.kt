/*
 * Request body for the version 1 collect call: a client id, an optional member token, optional UTM
 * fields and the tracked items.
 */
package nz.co.fenrevel.beaconservice.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
internal data class CollectRequest(
    val uniqueClientId: String,
    val memberToken: String?,
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val items: List<TrackingItem>,
)
