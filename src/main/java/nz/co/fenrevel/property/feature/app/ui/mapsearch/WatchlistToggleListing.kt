package nz.co.fenrevel.property.feature.app.ui.mapsearch

import nz.co.fenrevel.wrapper.model.Listing

/** Toggles the watchlist state of the given listing. */
suspend fun MapSearchFragment.toggleWatchlistListing(listing: Listing) {
    // Suspends until the action handler finishes the toggle; failures propagate to the caller's
    // coroutine context.
    propertySearchManager.actionHandler.toggleListingWatchlist(listing)
}
