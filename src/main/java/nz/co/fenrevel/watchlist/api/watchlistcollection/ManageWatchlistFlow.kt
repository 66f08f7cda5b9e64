/*
 * Sealed outcome of managing a watchlist state, where every case carries the WatchlistState it
 * concerns, so a when-expression over it must cover all three cases.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

import nz.co.fenrevel.watchlist.api.model.WatchlistState

sealed class ManageWatchlistFlow {

    data class Added(
        val uiAction: WatchlistUIAction?,
        val watchlistState: WatchlistState
    ): ManageWatchlistFlow()

    /**
     * Unlike Added, this case requires a UI action.
     */
    data class ToRemove(
        val uiAction: WatchlistUIAction,
        val watchlistState: WatchlistState
    ): ManageWatchlistFlow()

    data class Error(
        val error: Throwable,
        val watchlistState: WatchlistState
    ): ManageWatchlistFlow()
}
