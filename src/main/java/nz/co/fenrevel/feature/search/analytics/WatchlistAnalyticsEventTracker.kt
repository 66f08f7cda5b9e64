/*
 * Callers report a listing being added to or removed from the watchlist; implementations decide
 * what is sent.
 */
package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface WatchlistAnalyticsEventTracker {
    fun trackWatchlist(listing: Listing)
    fun trackRemoveFromWatchlist(listing: Listing)
}
