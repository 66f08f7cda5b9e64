/*
 * Handles search-screen actions. Watchlist toggling goes to a WatchlistCollectionManager fetched
 * from its provider on each call. Search updates and load-more requests go to at most one
 * SearchEventListener. Requests made before a listener is set, or after removeEventListener, are
 * dropped with no effect.
 */
package nz.co.fenrevel.property.feature.app.feature.search

import javax.inject.Provider

import nz.co.fenrevel.propertysearch.api.SearchEventListener
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchActionHandler
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

class PropertySearchActionHandlerImpl(
    private val watchlistCollectionManagerProvider: Provider<WatchlistCollectionManager>
) : PropertySearchActionHandler {

    private var eventListener: SearchEventListener? = null

    override suspend fun toggleListingWatchlist(listing: Listing) {
        val watchlistCollectionManager = watchlistCollectionManagerProvider.get()

        val watchlistEntry = WatchlistCacheEntry(listing.listingId, listing.isOnWatchList, listing.asAt)

        // Only an explicit true counts as watched; a null answer falls through to adding the
        // listing.
        if (watchlistCollectionManager.isOnWatchlist(watchlistEntry) == true) {
            watchlistCollectionManager.removeFromWatchlist(listing.listingId)
        } else {
            watchlistCollectionManager.addToWatchlist(listing.listingId, null)
        }
    }

    override fun setEventListener(listener: SearchEventListener) {
        // A second call replaces the earlier listener rather than adding to it.
        eventListener = listener
    }

    override fun requestSearchUpdate(location: LatLngBounds) {
        eventListener?.updateSearch(location)
    }

    override fun requestMoreSearchResults() {
        eventListener?.loadMore()
    }

    override fun removeEventListener() {
        eventListener = null
    }
}
