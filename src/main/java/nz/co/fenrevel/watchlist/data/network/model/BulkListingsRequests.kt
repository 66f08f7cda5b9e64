package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The listings to add to a collection at once.
 */
@Serializable
data class BulkAddListingsToCollectionRequest(@SerialName("ListingIds") val listingIds: List<String>)

/**
 * The listings to take off a collection at once.
 */
@Serializable
data class BulkRemoveListingsFromCollectionRequest(@SerialName("ListingIds") val listingIds: List<String>)
