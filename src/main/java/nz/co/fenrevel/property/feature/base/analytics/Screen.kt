/*
 * Defines the screen-view analytics events as subclasses of Screen, which implements
 * PropertyAnalyticsEvent through an optional key. Screens with context are data classes holding a
 * listing, origin, listing id, page or hash, and the rest are singleton objects. ScreenView only
 * groups them and holds no state.
 */
package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Open so each nested screen can subclass it; key defaults to null, and only VTEnquiry and
 * VTBooking pass one.
 */
open class Screen(override val key: String? = null) : PropertyAnalyticsEvent {

    /**
     * Data-class screens compare by their own fields, so Home("a") equals Home("a"), while object
     * screens are single instances.
     */
    object ScreenView {

        object Account : Screen()
        object About : Screen()
        data class Email(val listing: Listing? = null) : Screen()
        object AddNote : Screen()
        data class AgentWebsite(val listing: Listing? = null) : Screen()
        object MortgageCalculator : Screen()
        data class Home(val origin: String? = null) : Screen()
        object SearchForm : Screen()
        object Login : Screen()

        data class SearchResultsListView(val origin: String? = null) : Screen()
        data class SearchResultsMapView(val origin: String? = null) : Screen()
        /**
         * listing has no default, so callers must pass it, even as null.
         */
        data class ListingDetails(
            val isLaunchedFromInsights: Boolean = false,
            val listing: Listing?
        ) : Screen()

        data class UserReview(val origin: String? = null) : Screen()
        data class GeneralEnquiry(val listingId: String? = null) : Screen()
        data class SearchForSale(val origin: String? = null) : Screen()
        object Insights : Screen()
        data class InsightsDetails(val origin: String? = null) : Screen()
        data class InsightsMap(val origin: String? = null, val paramHash: Int? = null) : Screen()
        object InsightsSoldLocation : Screen()
        object InsightsSoldAbout : Screen()
        object InsightsSoldDisclaimer : Screen()
        object InsightsSoldRefine : Screen()
        data class PhoneMessage(val listing: Listing? = null) : Screen()
        object Notifications : Screen()
        data class PhoneCall(val listing: Listing? = null) : Screen()
        data class WatchlistAll(val origin: String? = null) : Screen()
        object WatchlistViewingTimes : Screen()
        object PartnerAccreditation : Screen()
        data class Registration(val page: String? = null) : Screen()
        data class SavedSearch(val origin: String? = null) : Screen()
        object RefineForm : Screen()
        /**
         * The key is fixed in the superclass call, so it never depends on listingId and is left
         * out of data-class equality.
         */
        data class VTEnquiry(val listingId: String? = null) : Screen("vt_enquiry")
        data class VTBooking(val listingId: String? = null) : Screen("vt_booking")
        /**
         * These search-result screens carry no origin, unlike the list and map views.
         */
        object SearchResultsCommercialForSale : Screen()
        object SearchResultsCommercialForLease : Screen()
        object SearchResultsFlatmatesWanted : Screen()
        object SearchResultsLocation : Screen()
        object SearchResultsLocationDistrict : Screen()
        object SearchResultsLocationSuburb : Screen()

    }
}
