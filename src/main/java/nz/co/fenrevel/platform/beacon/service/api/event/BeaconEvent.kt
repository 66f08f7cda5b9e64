/*
 * Contract for beacon analytics events: an action, an identifier, and campaign data that defaults
 * to null.
 */
package nz.co.fenrevel.platform.beacon.service.api.event

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

interface BeaconEvent : AnalyticsEvent {
    val action: BeaconAction
    val id: String
    val campaign: BeaconUtmCampaign?
        get() = null
}
