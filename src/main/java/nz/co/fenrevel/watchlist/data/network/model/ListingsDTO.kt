package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a collection's listings.
 */
@Serializable
data class ListingsDTO(
    @SerialName("TotalCount") val totalCount: Int? = null,
    @SerialName("Page") val page: Int? = null,
    @SerialName("PageSize") val pageSize: Int? = null,
    @SerialName("List") val list: List<CollectionListingDTO>? = null,
)
