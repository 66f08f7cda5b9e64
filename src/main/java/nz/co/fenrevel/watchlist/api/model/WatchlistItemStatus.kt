/*
 * Holds whether one listing, identified by listingId, is on the watchlist.
 */
package nz.co.fenrevel.watchlist.api.model

data class WatchlistItemStatus(
    val isOnWatchlist: Boolean,
    val listingId: String
)
