package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Every subtype reports the "property" business line via lineOfBusiness.
 */
sealed class Event : AnalyticsEvent, BusinessLineProvider {

    /**
     * Track an user initiated "search" by tapping the search button from the initial search form screen.
     */
    object SearchFormSearchClick : Event()

    /**
     * Track an user initiated "search" by tapping the search button on the search refine form screen.
     */
    object RefineFormSearchClick : Event()

    /**
     * Track a selection of a specific category (a.k.a search type).
     */
    data class UiCategorySelection(val categoryLevel1: String, val categoryLevel2: String? = null, val categoryLevel3: String? = null) : Event()

    /**
     * Track when the add favourite action is clicked.
     */
    object AddFavouriteClicked : Event()

    /**
     * Track a timing event.
     */
    class Timing protected constructor() : Event() {
        /**
         * Every getter throws, so logging a Timing through the generated provider always throws
         * NullPointerException. The protected constructor keeps it from being built outside
         * subclasses.
         */
        val timingCategory: String
            get() = throw NullPointerException()
        val timingName: String
            get() = throw NullPointerException()
        val timingValue: Long
            get() = throw NullPointerException()
    }

    /**
     * Tracks multi-window mode on the given screen.
     */
    data class MultiWindowMode(val screenName: String) : Event()

    /**
     * Grouping namespace only; its nested names produce the "search_results_" prefix in generated
     * keys.
     */
    object SearchResults {
        /**
         * Tracks that a Listing Photo was tapped on from the Search Result page.
         *
         * @property index The index of the carousel photo that was tapped.
         * @property listing The Listing the carousel belonged to.
         */
        data class ListingPhotoTapped(
            val index: Int,
            val listing: Listing
        ) : Event()

        /**
         * Tracks that an item on the recommendation carousel was tapped, by the carousel position.
         */
        data class RecommendationTapped(
            val carouselPosition: Int,
            val listing: Listing
        ) : Event()
    }

    /**
     * Shared by all subtypes; changing it relabels every event in this hierarchy.
     */
    override val lineOfBusiness: String = "property"
}
