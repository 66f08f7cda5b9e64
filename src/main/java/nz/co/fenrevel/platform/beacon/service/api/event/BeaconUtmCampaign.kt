/*
 * Optional UTM source, medium and campaign values attached to a beacon event.
 */
package nz.co.fenrevel.platform.beacon.service.api.event

data class BeaconUtmCampaign(
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null
)
