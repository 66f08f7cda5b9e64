/*
 * Routes property search actions to the watchlist and to one registered search listener. Through
 * the handler, toggleListingWatchlist resolves the watchlist manager from its provider on each
 * call. It builds a cache entry from the listing, asks whether the listing is watched, and then
 * removes or adds it. Requests for a search update or more results go to the current listener, and
 * are silently dropped while none is set.
 */
package nz.co.fenrevel.property.feature.app.feature.search.property

import javax.inject.Provider
import nz.co.fenrevel.propertysearch.api.SearchEventListener
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchActionHandler
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

class PropertySearchManager(
    watchlistCollectionManagerProvider: Provider<WatchlistCollectionManager>
) {
    val actionHandler: PropertySearchActionHandler =
        object : PropertySearchActionHandler {
            // Holds one listener at a time: setting a new one replaces the old, and
            // removeEventListener clears it so later requests do nothing.
            private var eventListener: SearchEventListener? = null

            override suspend fun toggleListingWatchlist(listing: Listing) {
                val watchlistCollectionManager = watchlistCollectionManagerProvider.get()
                val listingId = listing.listingId

                val watchlistCacheEntry = WatchlistCacheEntry(
                    listingId = listingId,
                    isOnWatchlist = listing.isOnWatchList,
                    date = listing.asAt
                )

                // Comparing with true sends a null answer down the add branch, so an unknown watch
                // state is treated as not watched.
                if (watchlistCollectionManager.isOnWatchlist(watchlistCacheEntry) == true) {
                    watchlistCollectionManager.removeFromWatchlist(listingId)
                } else {
                    watchlistCollectionManager.addToWatchlist(listingId, null)
                }
            }

            override fun setEventListener(listener: SearchEventListener) {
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
}
