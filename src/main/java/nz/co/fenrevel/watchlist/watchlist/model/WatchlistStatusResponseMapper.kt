/*
 * Converts a watchlist status response into the api-model WatchlistItemStatus, copying both fields
 * unchanged.
 */
package nz.co.fenrevel.watchlist.watchlist.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus

@Instrumented
internal fun WatchlistStatusResponse.toWatchlistItemStatus(): WatchlistItemStatus {
    // The arguments are positional, so they must match the constructor order of
    // WatchlistItemStatus.
    return WatchlistItemStatus(isOnWatchlist, listingId)
}
