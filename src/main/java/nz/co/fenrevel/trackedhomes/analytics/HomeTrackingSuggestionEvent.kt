package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Subclasses set only the action; the business line and key come from the implemented interfaces
 * or their defaults, since neither is overridden here.
 */
@Instrumented
sealed class HomeTrackingSuggestionEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = "property"

    /**
     * Suggestions event
     *
     * @property purchaseId Purchase id
     * @property homesPropertyId Homes property id of the listing
     * @property eventOrigin Origin of the event
     * @property isFenreVelCreated Creation-origin flag of the listing, sent as an int
     * @property isUserInitiated Whether the event was user initiated, sent as an int
     */
    @Instrumented
    class Suggestions(
        val purchaseId: String,
        val homesPropertyId: String,
        val eventOrigin: String,
        val isFenreVelCreated: Int,
        val isUserInitiated: Int
    ) : HomeTrackingSuggestionEvent() {
        /**
         * Suggestions events are reported with the SEARCH action, not a suggestion-specific one.
         */
        override val action: GA4Action
            get() = EventAction.SEARCH
    }

    /**
     * Impression event
     *
     * @property purchaseId Purchase id
     * @property homesPropertyId Homes property id of the listing
     * @property eventOrigin Origin of the event
     * @property isFenreVelCreated Creation-origin flag of the listing, sent as an int
     * @property isUserInitiated Whether the event was user initiated, sent as an int
     * @property isOwnListing Whether the listing is the user's own
     * @property listingOrigin Origin of the listing
     * @property userId Id of the user, if known
     * @property bathroomNumber Number of bathrooms of the listing, if known
     * @property bedroomNumber Number of bedrooms of the listing, if known
     * @property city City of the listing, if known
     */
    @Instrumented
    class Impression(
        val purchaseId: String,
        val homesPropertyId: String,
        val eventOrigin: String,
        val isFenreVelCreated: Int,
        val isUserInitiated: Int,
        val isOwnListing: Boolean,
        val listingOrigin: String,
        val userId: String?,
        val bathroomNumber: String?,
        val bedroomNumber: String?,
        val city: String?
    ) : HomeTrackingSuggestionEvent() {
        /**
         * Impression events are reported with the VIEW action; REMOVE is never used by these
         * events.
         */
        override val action: GA4Action
            get() = EventAction.VIEW
    }
}
