/*
 * Records whether a listing, identified by a string id, is on the watchlist.
 */
package nz.co.fenrevel.watchlist.watchlist.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class WatchlistStatusResponse(
    val isOnWatchlist: Boolean,
    val listingId: String
)
