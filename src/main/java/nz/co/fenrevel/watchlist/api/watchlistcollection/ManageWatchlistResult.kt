package nz.co.fenrevel.watchlist.api.watchlistcollection

/**
 * Represents possible results from managing watchlist actions.
 */
sealed class ManageWatchlistResult {
    /**
     * Represents a result where a listing was successfully added to the watchlist.
     */
    object Added : ManageWatchlistResult()

    /**
     * Represents a result where a listing was successfully removed from the watchlist.
     */
    object Removed : ManageWatchlistResult()
}
