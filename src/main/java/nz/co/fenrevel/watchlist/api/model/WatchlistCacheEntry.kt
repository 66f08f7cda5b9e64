/*
 * Pairs a listing id with its watchlist flag and a Date.
 */
package nz.co.fenrevel.watchlist.api.model

import java.util.Date

data class WatchlistCacheEntry(
    val listingId: String,
    val isOnWatchlist: Boolean,
    val date: Date
)
