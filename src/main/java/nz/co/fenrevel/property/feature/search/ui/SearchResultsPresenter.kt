/*
 * Connects a results view to SearchManager, which holds the pages, counts, loading relay and
 * current search info. Most members forward straight to the manager. start requests page 0 only
 * when the manager has no items, and refresh invalidates the manager before requesting page 0. A
 * sort change is saved to preferences and then applied to the view and the manager.
 */
package nz.co.fenrevel.property.feature.search.ui

import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable

import kotlin.Pair

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.managers.SearchManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.util.SearchBehaviourConfig
import nz.co.fenrevel.wrapper.model.SortOrder

import timber.log.Timber

class SearchResultsPresenter(
        private val searchManager: SearchManager,
        private val searchPreferences: SearchPreferences
) : MVPPresenter<SearchResultsView>() {
    fun start() {
        // When items already exist, no load is requested, but the view is invalidated in every
        // case.
        if (searchManager.items.isEmpty()) {
            searchManager.loadPage(0, SearchBehaviourConfig.default())
        }
        view?.invalidateView()
    }

    override fun onDestroy() {
    }

    fun loadPage(page: Int,
                 config: SearchBehaviourConfig) {
        searchManager.loadPage(page, config)
    }

    fun recyclePage(page: Int) {
        searchManager.recyclePage(page)
    }

    fun maxPageCount(): Int {
        return searchManager.maxPageCount()
    }

    val itemCount: Int
        get() {
            return searchManager.itemCount
        }

    val adCount: Int
        get() {
            return searchManager.adCount
        }

    val recommendationsCount: Int
        get() {
            return searchManager.recommendationsCount
        }

    val pages: Observable<Pair<SearchBehaviourConfig, List<SearchResult>>>
        get() {
            return searchManager.pages
        }

    val loading: Relay<Boolean>
        get() {
            return searchManager.loading
        }

    val hiddenListings: Observable<Pair<Int, SearchResult>>
        get() = searchManager.hiddenListings

    val searchInfo: SearchInfo
        get() {
            return searchManager.searchInfo
        }

    fun refresh() {
        // invalidate is called before page 0 is requested with the default config.
        searchManager.invalidate()
        searchManager.loadPage(0, SearchBehaviourConfig.default())
    }

    fun onSortOrderChanged(sortOrder: SortOrder?) {
        var sortOrder = sortOrder
        // A null sort order falls back to FEATURED_FIRST.
        if (sortOrder == null) {
            sortOrder = SortOrder.FEATURED_FIRST
        }
        // Preferences get the manager's original search values with only the order changed. The
        // manager and view get the current search info with that order instead, and the two can
        // differ.
        val newSearchValue: SearchValues = searchManager.originalSearchInfo.searchValues
                .copy(sortOrder = sortOrder)

        searchPreferences.saveRecentSearchValue(newSearchValue)

        val updatedSearchInfo = searchInfo
                .copy(searchValues = searchInfo.searchValues.copy(sortOrder = sortOrder))
        // The view is updated before the manager receives the new search info.
        view?.updateQuickReturn(updatedSearchInfo)
        searchManager.updateSearchInfo(updatedSearchInfo, SearchBehaviourConfig.default())
        Timber.d("Sort order changed to: %s", sortOrder)
    }
}
