/*
 * The contract for a listing's watchlist state, the member's toggle and the silent add.
 * Observation runs in a scope the caller provides.
 */
package nz.co.fenrevel.torvinex.watchlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.analytics.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A listing's place on the member's watchlist: its state as it changes, the member's taps, and
 * the silent add after an enquiry.
 */
interface WatchlistUseCase {
    /**
     * The returned Job lets the caller stop watching, for example when the owner of the scope goes
     * away.
     */
    fun observeWatchlistState(scope: CoroutineScope, listing: Listing, setState: (isOnWatchlist: Boolean) -> Unit): Job

    /**
     * May return a UIEvent for the screen to act on, or null when none is needed.
     */
    suspend fun userIntentChangeWatchlistStatus(
        listing: Listing,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction
    ): UIEvent?

    suspend fun addToWatchlistSilently(
        listingId: String,
        isOnWatchlist: Boolean,
        source: WatchlistOrigin,
        requestSearchQuery: String?
    )
}
