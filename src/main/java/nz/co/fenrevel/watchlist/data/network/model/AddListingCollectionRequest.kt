/*
 * Request body carrying one listing id, serialized under the JSON key ListingId.
 */
package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddListingCollectionRequest(
    @SerialName("ListingId")
    private val listingId: String
)
