/*
 * Repository contract that adds a toggle on top of watchlist-membership observation.
 */
package nz.co.fenrevel.watchlist.api.watchlist

import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus

interface WatchlistRepositoryApi: IsOnWatchlistObservation {
    /**
     * This call suspends, and its status result is nullable, so callers must handle a null status.
     */
    suspend fun toggleWatchlist(snapshot: WatchlistCacheEntry, searchQueryId: String?): WatchlistItemStatus?
}
