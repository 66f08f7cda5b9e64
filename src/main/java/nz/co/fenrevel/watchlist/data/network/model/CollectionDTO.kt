/*
 * Network model of one collection, decoded with kotlinx.serialization from the PascalCase JSON
 * keys given by @SerialName. Both dates go through DateSerializer, and nested listings, refine
 * options and sharing use their own DTO types.
 */
package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.DateSerializer
import java.util.Date

/**
 * Id and CollectionType have no default, so input missing either key fails to decode. Every other
 * key may be absent and then stays null.
 */
@Serializable
data class CollectionDTO(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val collectionName: String? = null,
    @SerialName("CollectionType")
    val collectionType: Int,
    @SerialName("CreatedDate")
    @Serializable(DateSerializer::class)
    val created: Date? = null,
    @SerialName("LastModified")
    @Serializable(DateSerializer::class)
    val lastModified: Date? = null,
    @SerialName("Status")
    val status: String? = null,
    @SerialName("Listings")
    val listings: ListingsDTO? = null,
    @SerialName("VerticalOptions")
    val verticalOptions: List<RefineOptionDTO>? = null,
    @SerialName("FilterOptions")
    val filterOptions: List<RefineOptionDTO>? = null,
    @SerialName("SortOptions")
    val sortOptions: List<RefineOptionDTO>? = null,
    @SerialName("Sharing")
    val sharing: CollectionSharingDTO? = null,
)
