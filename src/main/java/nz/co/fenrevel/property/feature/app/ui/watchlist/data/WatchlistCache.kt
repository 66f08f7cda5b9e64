/*
 * Each watch change becomes one timestamped row per listing. Readers either fetch that row or
 * follow it as a flow that prefers it over a listing snapshot only when the row is newer.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist.data

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

/**
 * The watch state of listings that the member changed, kept in the app's database so that a
 * listing loaded before the change still shows the member's latest choice.
 */
class WatchlistCache(private val database: PropertyDatabase) : WatchlistCacheable {

    /**
     * Null when nothing was stored for the listing.
     */
    override suspend fun getCacheEntry(listingId: String): WatchlistCacheEntry? =
        database.watchlistEntryDao().getWatchlistEntry(listingId)?.toCacheEntry()

    override suspend fun add(listingId: String, isOnWatchlist: Boolean) {
        // Stamped with the device's current time, which the flow below compares with snapshot
        // dates.
        database.watchlistEntryDao().insertOrUpdate(WatchlistEntryEntity(listingId, isOnWatchlist, Date()))
    }

    /**
     * The stored state when it was recorded after the snapshot, else the snapshot itself.
     */
    override fun getWatchlistEntryForListingAsFlow(listingSnapshot: WatchlistCacheEntry): Flow<WatchlistCacheEntry?> =
        database.watchlistEntryDao().getWatchlistEntryForListingIdAsFlowUntilChanged(listingSnapshot.listingId).map { entity ->
            entity?.takeIf { it.asAt.after(listingSnapshot.date) }?.toCacheEntry() ?: listingSnapshot
        }

    private fun WatchlistEntryEntity.toCacheEntry() = WatchlistCacheEntry(listingId, isOnWatchlist, asAt)
}
