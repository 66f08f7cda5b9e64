/*
 * Models the tracked-homes analytics events as a sealed hierarchy, so the provider can match each
 * subclass by type. Every event reports the "property" line of business and carries GA4 parameters
 * whose defaults cover the common case.
 */
package nz.co.fenrevel.trackedhomes.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class TrackedHomesEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = "property"

    /**
     * Uses the AnalyticsEvent implementation of key; when it yields null, the provider substitutes
     * a fixed name per subclass.
     */
    override val key: String?
        get() = super<AnalyticsEvent>.key

    /**
     * Flag fields are Ints (1 or 0), not Booleans, and are logged as numbers; each nullable field
     * is left out of the log when null.
     */
    data class PropertiesImTracking(
        override val action: GA4Action,
        val listingId: String?,
        val homesPropertyId: String,
        val eventOrigin: String = "tracked_properties_card",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val isOwnListing: Int = 0,
        val listingOrigin: String = "homes",
        val bathroomNumber: String? = null,
        val bedroomNumber: String? = null,
        val city: String? = null,
        val userId: String? = null,
        val title: String? = null,
        val membershipType: String? = null,
        val homesPropertyStatus: String? = null
    ) :
        TrackedHomesEvent()

    /**
     * Every parameter has a default, so SearchHomeToTrack() alone logs a search action.
     */
    data class SearchHomeToTrack(
        override val action: GA4Action = EventAction.SEARCH,
        val eventOrigin: String = "search_home_to_track",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1
    ) : TrackedHomesEvent()

}
