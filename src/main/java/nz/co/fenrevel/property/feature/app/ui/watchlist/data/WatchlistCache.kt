package nz.co.fenrevel.property.feature.app.ui.watchlist.data

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

/**
 * Whether each listing is on the watchlist, as last seen, in the app's database.
 */
internal class WatchlistCache(private val database: PropertyDatabase) : WatchlistCacheable {

    override suspend fun getCacheEntry(listingId: String): WatchlistCacheEntry? =
        database.watchlistEntryDao().getWatchlistEntry(listingId)?.toCacheEntry()

    override suspend fun add(listingId: String, isOnWatchlist: Boolean) = withContext(Dispatchers.IO) {
        database.watchlistEntryDao().insertOrUpdate(WatchlistEntryEntity(listingId, isOnWatchlist, Date()))
    }

    override fun getWatchlistEntryForListingAsFlow(listingSnapshot: WatchlistCacheEntry): Flow<WatchlistCacheEntry?> =
        database.watchlistEntryDao().getWatchlistEntryForListingIdAsFlowUntilChanged(listingSnapshot.listingId)
            .map { it?.toCacheEntry() }

    private fun WatchlistEntryEntity.toCacheEntry() = WatchlistCacheEntry(listingId, isOnWatchlist, asAt)
}
