/*
 * Toggles the listing's watchlist state via the fragment's searchManager without switching
 * dispatcher.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun SearchResultsFragment.toggleWatchlistFromFold(listing: Listing) {
    searchManager.toggleListingWatchlist(listing)
}
