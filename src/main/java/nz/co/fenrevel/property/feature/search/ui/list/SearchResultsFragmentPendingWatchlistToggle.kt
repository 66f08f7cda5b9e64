/*
 * On the fragment's dispatcher, toggles the watchlist for the pending listing if one is given,
 * then clears the parent PropertySearchResultsFragment's pending item even when the listing was
 * null.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment
import nz.co.fenrevel.wrapper.model.Listing

suspend fun SearchResultsFragment.pendingWatchlistToggle(pendingWatchList: Listing?) {
    withContext(dispatcher) {
        pendingWatchList?.let { watchlistToggle ->
            searchManager.toggleListingWatchlist(watchlistToggle)
        }

        (parentFragment as? PropertySearchResultsFragment)?.pendingWatchlistItem = null
    }
}
