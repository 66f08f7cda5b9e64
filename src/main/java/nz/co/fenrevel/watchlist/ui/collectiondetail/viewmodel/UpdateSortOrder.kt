package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.data.network.model.SortOption

// A null option clears the stored sort order for the collection
internal suspend fun CollectionDetailViewModel.updateSortOrder(newSortOption: SortOption?) {
    // Storage is keyed by collection id, so each collection keeps its own sort order.
    if (newSortOption != null) {
        watchlistCollectionDataStore.setSortOrder(collectionId, newSortOption)
    } else {
        watchlistCollectionDataStore.clearSortOrder(collectionId)
    }
}
