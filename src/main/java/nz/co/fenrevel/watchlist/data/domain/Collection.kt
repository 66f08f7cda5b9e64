package nz.co.fenrevel.watchlist.data.domain

import java.time.LocalDate
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * A collection with one page of its listings and the verticals, filters and sorts it offers.
 */
data class Collection(
    val id: String,
    val name: String,
    val collectionType: CollectionType,
    val dateCreated: LocalDate?,
    val lastModified: LocalDate?,
    val status: Status,
    val pagedListings: PagedListings,
    val verticals: List<RefineVertical>?,
    val filterOptions: List<RefineOption>?,
    val sortOptions: List<RefineOption>?,
    val collectionSharing: CollectionSharing?,
) {
    /**
     * The count that the API gives for the vertical; without one, all the listings of the
     * collection count for [Vertical.ALL].
     */
    fun getTotalCountForVertical(vertical: Vertical): Int =
        verticals?.firstOrNull { it.vertical == vertical }?.resultCount
            ?: if (vertical == Vertical.ALL) pagedListings.totalCount else 0

    /**
     * Only the owner of a collection made by members can invite others to it.
     */
    fun canInviteFriends(): Boolean =
        collectionType == CollectionType.COLLECTION &&
            (collectionSharing == null || collectionSharing.userRole == UserRole.OWNER)
}
