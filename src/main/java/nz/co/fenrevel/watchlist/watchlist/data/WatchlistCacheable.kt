/*
 * Declares a watchlist cache keyed by listing id, with a suspend lookup and write plus a Flow that
 * observes the entry for a given snapshot.
 */
package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry

@Instrumented
interface WatchlistCacheable {
    suspend fun getCacheEntry(listingId: String): WatchlistCacheEntry?
    suspend fun add(listingId: String, isOnWatchlist: Boolean)
    fun getWatchlistEntryForListingAsFlow(listingSnapshot: WatchlistCacheEntry): Flow<WatchlistCacheEntry?>
}
