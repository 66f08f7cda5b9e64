/*
 * Answers whether a listing is watchlisted, asking the watchlist collection manager first.
 */
package nz.co.fenrevel.mapsearch

import java.util.Date
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.wrapper.model.Listing

suspend fun MapSearchUiComponent.isListingOnWatchlist(listing: Listing): Boolean {
    val cacheEntry = WatchlistCacheEntry(
        listingId = listing.listingId,
        isOnWatchlist = listing.isOnWatchList,
        date = listing.asAt ?: Date(),
    )
    // A null answer from the manager falls back to the listing's own watchlist flag.
    return watchlistCollectionManager.isOnWatchlist(cacheEntry) ?: listing.isOnWatchList
}
