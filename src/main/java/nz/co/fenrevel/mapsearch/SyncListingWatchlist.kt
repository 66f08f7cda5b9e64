/*
 * Runs the watchlist add-or-remove flow for one listing from map search and keeps its listing card
 * fold in step. The watchlist collection manager receives a WatchlistState built from the listing
 * and returns a flow. The flow's kind and UI action choose, on the main thread, between the
 * manage-collection sheet, a snackbar and an immediate fold flip. Observation of that state starts
 * only after this handling.
 */
package nz.co.fenrevel.mapsearch

import androidx.fragment.app.Fragment
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistResult
import nz.co.fenrevel.watchlist.api.watchlistcollection.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.UnWatchlistAction
import nz.co.fenrevel.wrapper.model.Listing

suspend fun MapSearchUiComponent.syncListingWatchlist(listing: Listing, fragment: Fragment) {

    val listingId = listing.listingId
    // A listing without asAt is stamped with the current time.
    val watchlistState = WatchlistState(
        listingId = listingId,
        isOnWatchlist = listing.isOnWatchList,
        date = listing.asAt ?: Date(),
    )

    // UI work below runs on Dispatchers.Main because it touches fragment managers and views.
    when (val action = watchlistCollectionManager.manageWatchlistState(watchlistState, null)) {
        is ManageWatchlistFlow.Added -> withContext(Dispatchers.Main) {
            when (action.uiAction) {
                ManageBottomSheetUIAction -> {
                    watchlistCollectionManager.showManageCollectionBottomSheet(
                        fragmentManager = fragment.childFragmentManager,
                        watchlistState = action.watchlistState
                    )
                }
                SnackbarUIAction -> {
                    // Only this path flips the fold at once; after the sheet, the fold changes
                    // only when the observer below reports a result.
                    toggleListingCardWatchlistFold(
                        listing = listing,
                        isWatchlisted = true,
                    )
                    watchlistCollectionManager.showSnackbar(
                        parentView = mapView,
                        fragmentManager = fragment.childFragmentManager,
                        listingId = watchlistState.listingId
                    )
                }
                UnWatchlistAction, null -> {}
            }
        }

        is ManageWatchlistFlow.ToRemove -> withContext(Dispatchers.Main) {
            when (action.uiAction) {
                ManageBottomSheetUIAction -> {
                    watchlistCollectionManager.showManageCollectionBottomSheet(
                        fragment.childFragmentManager,
                        action.watchlistState
                    )
                }

                UnWatchlistAction -> {
                    // Unwatching without a sheet clears the fold right away.
                    toggleListingCardWatchlistFold(
                        listing = listing,
                        isWatchlisted = false
                    )
                }

                SnackbarUIAction -> {}
            }
        }

        is ManageWatchlistFlow.Error -> withContext(Dispatchers.Main) {
            // Errors still open the manage sheet with the state the manager returned.
            watchlistCollectionManager.showManageCollectionBottomSheet(
                fragment.childFragmentManager,
                action.watchlistState
            )
        }
    }

    // The stored job is separate from the manager observer registered below.
    watchlistObservationJob = observeWatchlistState(watchlistState)
    // With a null scope no manager observer exists, so later results never reach the fold.
    scope?.let { scope->
        watchlistCollectionManager.observeWatchlistState(
            scope = scope,
            watchlistState = watchlistState
        ) {
            // Each result sets the fold to match, e.g. Removed after the sheet passes
            // isWatchlisted false.
            when (it) {
                ManageWatchlistResult.Added -> {
                    toggleListingCardWatchlistFold(
                        listing = listing,
                        isWatchlisted = true,
                    )
                }
                ManageWatchlistResult.Removed -> {
                    toggleListingCardWatchlistFold(
                        listing = listing,
                        isWatchlisted = false
                    )
                }
            }
        }
    }
}
