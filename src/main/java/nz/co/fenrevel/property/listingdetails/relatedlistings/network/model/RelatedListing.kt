/*
 * Holds one related listing for the app; price, region and picture may be null.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.model

data class RelatedListing(
    val listingId: String,
    val title: String,
    val price: String?,
    val region: String?,
    val picture: String?,
    val bathrooms: Int,
    val bedrooms: Int,
    val isOnWatchlist: Boolean
)
