package nz.co.fenrevel.platform.property.sold.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Converts a tracking reason name to its ID.
 * Returns -1 if the name is not recognized.
 */
fun reasonIdFromName(name: String): Int = when (name) {
    "I’m the owner (occupier)" -> 1
    "I’m the owner (landlord)" -> 2
    "I’m interested in buying it" -> 3
    "I’m renting here" -> 4
    "I’m just curious" -> 5
    else -> -1
}

/**
 * The GA4 events of sold search, sold listing details and tracking a home. The listing fields of
 * [CommonSoldListingAnalytics] are filled in by the screen that sends the event.
 */
sealed class SoldSearchAnalytics : AnalyticsEvent, BusinessLineProvider, GA4Event {
    /**
     * Every subclass inherits this fixed value through BusinessLineProvider. It is declared in the
     * body, not in a constructor, so data-class equals, hashCode and copy ignore it.
     */
    override val lineOfBusiness: String = "property"

    /**
     * Appraisal has no default action, so callers must pass one. It does not implement
     * CommonSoldListingAnalytics, so it has no room, city or title fields, but it does carry
     * agentUrlSlug.
     */
    data class Appraisal(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        val listingId: String? = null,
        val homesPropertyId: String? = null,
        val homesPropertyStatus: String? = null,
        val agentUrlSlug: String? = null,
        val isPremiumAgent: Int? = null,
        val listingOrigin: String? = null,
    ) : SoldSearchAnalytics()

    /**
     * A reason the tracking screen does not know ([reasonIdFromName] gives -1) is sent as not valid.
     */
    data class ClickTrackHomeButton(
        override val action: GA4Action = SoldTrackActions.CLICK,
        val eventOrigin: String? = null,
        val reasonForTracking: Int = -1,
        val isValid: Int = if (reasonForTracking > 0) 1 else 0,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
        override var bathroomNumber: String? = null,
        override var bedroomNumber: String? = null,
        override var city: String? = null,
        override var title: String? = null,
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * Defaults to SoldTrackActions.CLOSE. The listing fields are var overrides so the sending
     * screen can fill them after construction. Because they are constructor properties, setting
     * them changes equals and hashCode of an instance that already exists.
     */
    data class DismissTrackHomeDetails(
        override val action: GA4Action = SoldTrackActions.CLOSE,
        val eventOrigin: String? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
        override var bathroomNumber: String? = null,
        override var bedroomNumber: String? = null,
        override var city: String? = null,
        override var title: String? = null,
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * The action is required. carouselPosition, isFenreVelCreated and isUserInitiated are nullable
     * Ints and are left out of the logged parameters when null.
     */
    data class ListingExplore(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        val agentUrlSlug: String? = null,
        val urlString: String? = null,
        val carouselPosition: Int? = null,
        val isFenreVelCreated: Int? = null,
        val isUserInitiated: Int? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
        override var bathroomNumber: String? = null,
        override var bedroomNumber: String? = null,
        override var city: String? = null,
        override var title: String? = null,
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * eventListingId is separate from the inherited listingId, and homesPropertyStatusFilter is
     * separate from homesPropertyStatus. Each is logged under its own key.
     */
    data class ListingSearch(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        val eventListingId: String? = null,
        val homesPropertyStatusFilter: String? = null,
        val isFenreVelCreated: Int? = null,
        val isUserInitiated: Int? = null,
        val carouselPosition: Int? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
        override var bathroomNumber: String? = null,
        override var bedroomNumber: String? = null,
        override var city: String? = null,
        override var title: String? = null,
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics

    /**
     * The only payload, propertyId, is non-null, so it is sent every time this event is logged.
     */
    data class PropertySoldSearch(
        override val action: GA4Action,
        val propertyId: String,
    ) : SoldSearchAnalytics()

    /**
     * Defaults to CLICK and carries no listing fields.
     */
    data class SelectTrackSuggestion(
        override val action: GA4Action = SoldTrackActions.CLICK,
        val eventOrigin: String? = null,
        val isFenreVelCreated: Int? = null,
        val isUserInitiated: Int? = null,
    ) : SoldSearchAnalytics()

    /**
     * Unlike the other track events, TrackHome's action has no default. The caller chooses which
     * SoldTrackActions value, or other GA4Action, goes out as the action parameter.
     */
    data class TrackHome(
        override val action: GA4Action,
        val eventOrigin: String? = null,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
        override var bathroomNumber: String? = null,
        override var bedroomNumber: String? = null,
        override var city: String? = null,
        override var title: String? = null,
    ) : SoldSearchAnalytics(), CommonSoldListingAnalytics
}
