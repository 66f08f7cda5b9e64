/*
 * Contract for watchlist collection work: an enabled check, membership queries, add, remove and
 * state management, plus observation and UI entry points. Membership is offered both as a Flow and
 * as a one-shot suspend call whose Boolean may be null. manageWatchlistState answers with one
 * ManageWatchlistFlow case. observeWatchlistState runs in the given scope and returns its Job, so
 * the caller can cancel it.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

import android.view.View
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.model.WatchlistState

interface WatchlistCollectionManager {

    fun isEnabled(): Boolean

    fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean>

    suspend fun isOnWatchlist(snapshot: WatchlistCacheEntry): Boolean?

    suspend fun manageWatchlistState(
        watchlistState: WatchlistState,
        searchQueryId: String?
    ): ManageWatchlistFlow

    suspend fun addToWatchlist(listingId: String, requestSearchQuery: String?): WatchlistItemStatus?

    suspend fun removeFromWatchlist(listingId: String): WatchlistItemStatus?

    fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?
    ): Job

    /**
     * onSnackbarShown defaults to null, so callers may leave it out.
     */
    fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String,
        onSnackbarShown: (() -> Unit)? = null
    )

    fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    )
}
