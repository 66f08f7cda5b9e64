/*
 * Fetches every listing of the open collection for the state's query params. It requests pages of
 * 25 in turn from page 1 and returns them as one list.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.data.domain.CollectionListing

internal class GroupedItemsLoader(
    private val viewModel: CollectionDetailViewModel,
    private val state: CollectionScreenState
) {
    suspend fun load(): List<CollectionListing> {
        val allItems = mutableListOf<CollectionListing>()
        var currentPage = 1
        var hasMorePages = true
        // The loop stops at the first page shorter than 25. For 60 listings that takes three calls
        // (25, 25, 10). For 50 it also takes three, and the last call returns none.
        while (hasMorePages) {
            val collection = viewModel.repository.getCollection(
                viewModel.collectionId,
                25,
                currentPage,
                state.queryParams.filterOption,
                state.queryParams.sortOption?.value,
                state.queryParams.vertical.value
            )
            val listings = collection.pagedListings.list
            allItems.addAll(listings)
            // A full page means more listings may follow
            hasMorePages = listings.size == 25
            currentPage++
        }
        return allItems.toList()
    }
}
