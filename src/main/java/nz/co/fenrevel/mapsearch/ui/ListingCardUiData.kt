/*
 * Holds the display-ready fields of one listing card, filled by ListingCardUIDataMapper.
 */
package nz.co.fenrevel.mapsearch.ui

data class ListingCardUiData(
    val listingId: String,
    val title: String,
    val subtitle: String?,
    val isOnWatchlist: Boolean,
    val imageUrl: String?,
    val price: String,
    val characteristics: List<PropertyCharacteristic>,
)
