/*
 * Receives the outcome of a watchlist toggle as a plain continuation with an empty context, and
 * logs an error for the listing when no status arrives. A thrown failure and a null status both
 * count as that case, and a returned status is not acted on.
 */
package nz.co.fenrevel.feature.search.ui

import android.util.Log

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.wrapper.model.Listing

internal class WatchlistToggleContinuation(
    private val fragment: BaseSearchContainerFragment,
    private val listing: Listing
) : Continuation<WatchlistItemStatus?> {

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<WatchlistItemStatus?>) {
        val status = result.getOrNull()

        if (status == null) {
            fragment.logger.log(
                Log.ERROR,
                "nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment",
                "Failed to toggle watchlist for listing: ${listing.listingId}"
            )
        }
    }
}
