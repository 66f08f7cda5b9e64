/*
 * Before notes open for a listing, it silently adds the listing to the watchlist, marks it as
 * watched in view-model state, logs, and emits the show-notes event. If the add throws, it logs a
 * warning and sets a watchlist-add-failed navigation event instead, so notes are not opened.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.util.Log
import java.util.concurrent.CancellationException
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.PropertyUIEvent
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class OpenNotesCoroutine(
    private val viewModel: PropertyListingViewModel,
    private val listing: Listing
) {
    suspend operator fun invoke() {
        try {
            viewModel.watchlistUseCase.addToWatchlistSilently(
                listingId = listing.listingId,
                isOnWatchlist = false,
                source = WatchlistOrigin.ListingDetailsAppBar,
                requestSearchQuery = viewModel._requestDetails.searchQueryId,
            )
            // Runs only once the add has returned without throwing, so state never claims a watch
            // that failed.
            viewModel.setState { copy(listingState = listingState.copy(isOnWatchlist = true)) }
            viewModel.logger.log(Log.DEBUG, PropertyListingViewModel.TAG, "Added listing %s to watchlist before opening notes", listing.listingId)
            viewModel.emitShowNotesEvent(listing.listingId)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            viewModel.logger.logException(
                Log.WARN,
                PropertyListingViewModel.TAG,
                java.lang.String.format("Failed to add listing %s to watchlist before opening notes", listing.listingId),
                exception,
            )
            viewModel.setState {
                copy(listingState = listingState.copy(uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.WatchlistAddFailedEvent)))
            }
        }
    }
}
