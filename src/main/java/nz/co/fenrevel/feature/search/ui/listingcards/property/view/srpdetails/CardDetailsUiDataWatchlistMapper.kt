/*
 * Builds the watchlist card details from the search results mapping, then changes only the
 * subtitle to the full address.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import nz.co.fenrevel.extensions.listing.property.getFullAddress
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The card details of a property on the watchlist: as on the search results, but the full address
 * always stands under the title, whatever the listing's tier, so a saved listing can be told apart.
 */
class CardDetailsUiDataWatchlistMapper(
    private val srpMapper: CardDetailsUiDataSRPMapper = CardDetailsUiDataSRPMapper(),
) {
    fun mapCardDetailsUIData(listing: Listing): CardDetailsUiData {
        val details = srpMapper.mapCardDetailsUIData(listing)
        // A blank address, or one equal to the title (say both "12 Hill Rd"), is dropped and the
        // search results subtitle stays.
        val address = listing.getFullAddress().takeIf { it.isNotBlank() && it != details.title }
        return details.copy(subtitle = address ?: details.subtitle)
    }
}
