package nz.co.fenrevel.mapsearch

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.mapsearch.model.MapBasedSearchResult
import nz.co.fenrevel.mapsearch.ui.ListingCardUIDataMapper
import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun MapSearchUiComponent.loadListingCards(result: MapBasedSearchResult) {
    // Look up each listing's watchlist status on the IO dispatcher before mapping it to a card.
    val cards = result.listings.map { listing: Listing ->
        listing.setIsOnWatchList(withContext(Dispatchers.IO) { isListingOnWatchlist(listing) })
        // The watchlist flag is set on the listing before mapping, so the card reflects it.
        // Lookups run one after another, one IO switch per listing.
        ListingCardUIDataMapper.mapListing(listing)
    }

    // Both view calls are skipped when listingCardsView is null, so the cards are neither set nor
    // shown.
    listingCardsView?.listingData = cards
    listingCardsView?.visibility = View.VISIBLE
}
