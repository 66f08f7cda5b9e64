/*
 * Defines the property listing analytics events as a closed set of data classes, each carrying a
 * GA4 action plus its own fields. The sealed parent sets the line of business to property for
 * every subclass, and PropertyListingEvent_GeneratedAnalyticsEvent turns each one into a named
 * parameter map.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.wrapper.model.Listing

sealed class PropertyListingEvent :
    AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = "property"

    /**
     * Impression defaults to a non-user-initiated event (0) on the listing_details screen, so
     * callers must supply only eventOrigin and state.
     */
    data class Impression(
        override val action: GA4Action = PropertyListingsAction.IMPRESSION,
        val eventOrigin: String,
        val screenName: String = "listing_details",
        val state: Int,
        val isUserInitiated: Int = 0,
        val isFenreVelCreated: Int = 1
    ) : PropertyListingEvent()

    data class Enquiry(
        override val action: GA4Action = PropertyListingsAction.ENQUIRY,
        val listing: Listing,
        val enquiryChannel: ListingEnquiryChannel,
        val isFinanceChecked: Int = 0,
        val origin: String? = null
    ) : PropertyListingEvent()

    data class PropertyListingInterest(override val action: PropertyListingsAction) : PropertyListingEvent()
}
