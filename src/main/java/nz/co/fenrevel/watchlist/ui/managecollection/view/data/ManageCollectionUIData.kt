/*
 * Holds the data for one row of the manage-collection screen: the collection's details, the
 * listings being managed and whether all of them are already in it. Its companion builds the
 * watchlist in the same shape, so the two can be shown together.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view.data

import nz.co.fenrevel.watchlist.data.domain.CollectionSharing
import nz.co.fenrevel.watchlist.data.domain.CollectionType

internal data class ManageCollectionUIData(
    val title: String,
    val collectionId: String,
    val imageUrl: String?,
    val listingIds: List<String>,
    val isAllListingsAdded: Boolean,
    val collectionType: CollectionType,
    val collectionSharing: CollectionSharing? = null,
) {

    companion object {

        /**
         * Wraps the Watchlist information inside a ManageCollectionUIData object,
         * so the Watchlist can be treated as a Collection in the UI
         */
        fun mapToWatchlistUIData(listingId: String, isOnWatchlist: Boolean): ManageCollectionUIData {
            // The id and title are fixed, there is no image, and there is one listing, so
            // isAllListingsAdded reflects only that listing.
            return ManageCollectionUIData(
                title = "Watchlist",
                collectionId = "WATCHLIST",
                imageUrl = null,
                listingIds = listOf(listingId),
                isAllListingsAdded = isOnWatchlist,
                collectionType = CollectionType.COLLECTION
            )
        }
    }
}
