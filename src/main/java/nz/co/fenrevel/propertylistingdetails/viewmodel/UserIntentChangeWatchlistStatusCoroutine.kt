/*
 * Passes a user's watchlist change for the loaded listing to the watchlist use case and returns
 * the UI event the use case yields, which may be null.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.analytics.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

private class UserIntentChangeWatchlistStatusCoroutine(
    private val viewModel: PropertyListingViewModel,
    private val state: PropertyListingState,
    private val origin: WatchlistOrigin,
    private val action: WatchlistStatusAction
) {
    suspend operator fun invoke(): UIEvent? {
        // The cast requires listingResponse to be Async.Success; in any other state it throws
        // ClassCastException, so this must run only after the listing has loaded.
        return viewModel.watchlistUseCase.userIntentChangeWatchlistStatus(
            listing = (state.listingResponse as Async.Success<Listing>).invoke(),
            isOnWatchlist = state.isOnWatchlist,
            requestSearchQuery = viewModel._requestDetails.searchQueryId,
            source = origin,
            action = action
        )
    }
}
