/*
 * Contract for observing, as a Flow of Booleans, whether a cache entry is on the watchlist.
 */
package nz.co.fenrevel.watchlist.api.watchlist

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry

interface IsOnWatchlistObservation {
    fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean>
}
