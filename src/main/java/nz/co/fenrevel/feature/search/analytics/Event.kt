package nz.co.fenrevel.feature.search.analytics

import actions.MotorsCardAction
import actions.SearchAction

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The key defaults to null in every subclass shown here, since none of them passes one to the
 * constructor.
 */
sealed class Event(override val key: String? = null) : AnalyticsEvent, BusinessLineProvider {
    /**
     * Every scroll event counts as PROPERTY, because the getter matches the whole sealed group by
     * its parent type.
     */
    sealed class ImageScrollEvent : Event() {
        data class DidScroll(
            val listing: Listing,
        ) : ImageScrollEvent()

        data class FirstScroll(
            val listing: Listing,
        ) : ImageScrollEvent()

        data class SeeMore(
            val listing: Listing,
        ) : ImageScrollEvent()
    }

    data class Watchlist(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin,
    ) : Event()

    data class RemoveFromWatchlist(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin,
    ) : Event()

    data class SaveCategory(
        val category: Category,
    ) : Event()

    /**
     * The action is typed as SearchAction here, which narrows the action that GA4Event requires.
     */
    data class NewOnlySearchResults(
        override val action: SearchAction,
        val searchInfo: SearchInfo<*>,
    ) : Event(),
        GA4Event

    /**
     * This class overrides lineOfBusiness with its constructor value. The getter below lists it
     * under ALL, but that branch never runs for an instance of this class.
     */
    data class SearchRefinement(
        val action: String? = null,
        val eventOrigin: String? = "search_refinement_button",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val screenName: String = "search",
        override val lineOfBusiness: String,
    ) : Event()

    data class SaveSearch(
        val category: Category,
        val saveSearch: String,
        val searchTerm: String?,
    ) : Event()

    data class SaveSearchFabClicked(
        val category: Category?,
    ) : Event()

    object PreferredShippingCustomized : Event()

    object PreferredShippingSelectorOpened : Event()

    data class ImageSearchStarted(val categoryLabel: String) : Event()

    data class MotorsSearchCardInteraction(
        val listing: Listing,
        override val action: MotorsCardAction,
    ) : Event(),
        GA4Event

    data class SaveSearchCtaClicked(
        val category: Category,
    ) : Event()

    /**
     * Each event maps to exactly one business line through this exhaustive when, so every new
     * subclass has to be added to a branch here before it compiles. The result is the toString()
     * of the chosen AreaOfBusiness value.
     */
    override val lineOfBusiness: String
        get() {
            // Events that belong to no single business line land in the error branch, and reading
            // this property on them throws IllegalStateException. Code that tracks such an event
            // has to supply business_line itself.
            return when (this) {
                is Event.DidYouMean.Impression,
                is Event.DidYouMean.Tapped,
                is Event.CategoryJump.Jump,
                is Event.CategoryJump.Backout,
                is Event.ImageSearchStarted,
                is SaveCategory,
                is SaveSearch,
                is RemoveFromWatchlist,
                is Event.NewOnlySearchResults,
                is Event.SearchRefinement,
                is Event.Watchlist,
                -> AreaOfBusiness.ALL

                // These branches compare by equality because the entries are singleton objects.
                // The entries marked with "is" are checked by type.
                Event.MakeOfferFilter.BuyNowTap,
                is Event.MakeOfferFilter.Tap,
                Event.PreferredShippingCustomized,
                Event.PreferredShippingSelectorOpened,
                is Event.Collections.ContainerVisible,
                is Event.Collections.ItemVisible,
                is Event.Collections.ItemTapped,
                -> AreaOfBusiness.MARKETPLACE

                is Event.JobsSrp.Impression,
                is Event.JobsSrp.ViewSearchResult,
                is Event.JobsSrp.RecommendedJobClicked,
                is Event.JobsSrp.RecommendedSeeAllClicked,
                is Event.JobsSrp.RecommendedJobWatchlist,
                -> AreaOfBusiness.JOBS

                is ImageScrollEvent,
                is Event.PropertyPlatinum.ListingTapped,
                -> AreaOfBusiness.PROPERTY

                is Event.MotorsNewCarShowroom.Tapped,
                is Event.MotorsModelInfo.Tapped,
                is Event.MotorsSearchCardInteraction,
                -> AreaOfBusiness.MOTORS

                is SaveSearchCtaClicked,
                is Event.SearchResults.LayoutSelectedGallery,
                is Event.SearchResults.LayoutSelectedList,
                is Event.SearchResults.LayoutSelectedMap,
                is SaveSearchFabClicked,
                -> error(
                    "Business line is ambiguous for $this. Please specify business_line yourself.",
                )
            }.toString()
        }
}
