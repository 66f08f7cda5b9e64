/*
 * Defines the map analytics event, tagged with the property line of business, which
 * PropertyMapEvent_GeneratedAnalyticsEvent flattens into parameters.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class PropertyMapEvent : AnalyticsEvent,
    BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = "property"

    /**
     * Unlike Impression, isUserInitiated defaults to 1 here, and action has no default, so each
     * caller must pick one.
     */
    data class ListingMap(
        override val action: GA4Action,
        val eventOrigin: String,
        val listingId: String,
        val listingRegion: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : PropertyMapEvent()
}
