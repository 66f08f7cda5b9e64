package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The collection that the member joined through a share link.
 */
@Serializable
data class JoinCollectionResponse(
    @SerialName("Success") val isSuccess: Boolean = true,
    @SerialName("CollectionId") val collectionId: String,
    @SerialName("CollectionName") val collectionName: String? = null,
)
