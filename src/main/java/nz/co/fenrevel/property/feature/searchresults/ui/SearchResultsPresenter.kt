package nz.co.fenrevel.property.feature.searchresults.ui

import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.data.model.SortOrder
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager
import nz.co.fenrevel.property.feature.searchresults.util.SearchBehaviourConfig

import timber.log.Timber

class SearchResultsPresenter(private val searchManager: SearchManager,
                             private val searchPreferences: SearchPreferences,
                             private val applicationConfig: ApplicationConfig) : MVPPresenter<SearchResultsView>() {


    fun start() {
        // Loads the first page only when nothing is cached, so returning to the screen keeps its
        // results.
        if (searchManager.items.isEmpty()) {
            searchManager.loadPage(0, SearchBehaviourConfig.default())
        }

        view?.invalidateView()
    }

    /**
     * Requests the [SearchManager] to load a single page.
     */
    fun loadPage(page: Int, config: SearchBehaviourConfig) {
        searchManager.loadPage(page, config)
    }

    /**
     * Passes a page the list no longer needs back to the manager.
     */
    fun recyclePage(page: Int) {
        searchManager.recyclePage(page)
    }

    fun maxPageCount(): Int {
        return searchManager.maxPageCount()
    }

    /**
     * The number of items in the search.
     */
    val itemCount: Int
        get() = searchManager.itemCount

    /**
     * The number of ads in the search.
     */
    val adCount: Int
        get() = searchManager.adCount

    /**
     * The number of listings recommended in the search.
     */
    val recommendationsCount: Int
        get() = searchManager.recommendationsCount

    /**
     * Observable of [Pair]s that represent a list of loaded pages and the configuration
     * that was used to load them
     */
    fun getPages(): Observable<Pair<SearchBehaviourConfig, List<SearchResult>>> {
        return searchManager.pages
    }

    /**
     * Relay for publishing load/unload events to downstream consumers
     *
     * Accepts boolean value (true to show loading indicator)
     */
    fun getLoading(): Relay<Boolean> {
        return searchManager.loading
    }

    /**
     * Observable for listings that have been hidden.
     *
     * Returns pair with position of hidden listing and hidden listing.
     */
    val hiddenListings: Observable<Pair<Int, SearchResult>>
        get() = searchManager.hiddenListings

    /**
     * The current [SearchInfo] that the search uses to load pages for.
     */
    val searchInfo: SearchInfo
        get() = searchManager.searchInfo

    /**
     * Invoked when the list is swipe refreshed. The [SearchManager] is
     * requested to clear its cache and reload the first page.
     */
    fun refresh() {
        // The cache is cleared before reloading so the new first page does not mix with old pages.
        searchManager.invalidate()
        searchManager.loadPage(0, SearchBehaviourConfig.default())
    }


    /**
     * Called when a listing has been hidden. The [SearchManager] is notified of the
     * listing to remove the listing from its cache.
     *
     * @param position The position that the listing was hidden in.
     * @param result The [SearchResult.Listing] that was hidden.
     */
    fun onListingHidden(position: Int, result: SearchResult.Listing) {
        searchManager.onListingHidden(position, result)
    }

    fun onSortOrderChanged(sortOrder: SortOrder?) {
        // A null order falls back to featured first.
        val order = sortOrder ?: SortOrder.FEATURED_FIRST
        // The saved recent search is built from the original search info with only the sort order
        // changed, so changes made after the search began are not saved.
        searchPreferences.saveRecentSearchValue(searchManager.originalSearchInfo.searchValues.copy(sortOrder = order))

        // The current search info, not the original, drives the reload and the quick return view.
        val info = searchInfo.copy(searchValues = searchInfo.searchValues.copy(sortOrder = order))
        view?.updateQuickReturn(info)
        searchManager.updateSearchInfo(info, SearchBehaviourConfig.default())

        Timber.d("Sort order changed to: %s", order)
    }

    override fun onDestroy() {

    }

}
