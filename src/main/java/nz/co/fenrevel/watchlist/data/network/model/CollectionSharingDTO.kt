package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a collection is shared, with how many members, and the member's own role in it.
 */
@Serializable
data class CollectionSharingDTO(
    @SerialName("IsShared") val isShared: Boolean = false,
    @SerialName("MemberCount") val memberCount: Int = 0,
    @SerialName("AccessRole") val accessRole: String? = null,
)
