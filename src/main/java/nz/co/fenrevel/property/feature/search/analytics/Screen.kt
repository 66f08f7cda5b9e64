package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Every screen event reports the "property" line of business, so nested screens only need to be
 * declared to inherit it.
 */
sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "property"

    /**
     * ScreenView is a plain namespace object; only its nested members are Screen events, each
     * mapped to a key in the generated provider.
     */
    object ScreenView {
        object SearchForm : Screen()

        object SearchLocation : Screen()
        object SearchLocationSuburb : Screen()
        object SearchLocationDistrict : Screen()

        object RefineForm : Screen()

        /**
         * @param origin Indicates where search was initiated
         * (e.g. from which screen or if the search is a retry attempt)
         */
        data class SearchResultsMapView(val origin: String?) : Screen()

        /**
         * @param origin Indicates where search was initiated
         * (e.g. from which screen or if the search is a retry attempt)
         */
        data class SearchResultsListView(val origin: String? = null) : Screen()

        /**
         * A null listing is allowed; the logged event then carries only the insights flag.
         */
        data class ListingDetails(
            val listing: Listing?,
            val isLaunchedFromInsights: Boolean
        ) : Screen()
    }
}
