/*
 * Turns collection change events into state changes on the detail view model. DELETE and LEAVE of
 * the open collection, and any CREATE, store a one-off navigation event in the screen state.
 * UPDATE of the open collection or the watchlist reloads the listings instead.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.cache.CollectionUpdates

internal class CollectionChangesCollector(
    private val viewModel: CollectionDetailViewModel
) : FlowCollector<CollectionUpdates> {
    override suspend fun emit(value: CollectionUpdates) {
        val eventCollectionIsOpenOne = value.collectionId == viewModel.collectionId
        // The collection with id "watchlist" also counts for UPDATE, so a watchlist change
        // refreshes listings even when another collection is open.
        val eventCollectionIsWatchlist = value.collectionId == "watchlist"
        when (value.collectionChangeType) {
            CollectionChangeType.DELETE -> {
                if (eventCollectionIsOpenOne) {
                    viewModel.setState {
                        copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.CollectionDeleted))
                    }
                }
            }

            CollectionChangeType.LEAVE -> {
                if (eventCollectionIsOpenOne) {
                    viewModel.setState {
                        copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.CollectionLeft))
                    }
                }
            }

            // CREATE is not filtered by id, so creating any collection navigates, carrying the new
            // collection's id.
            CollectionChangeType.CREATE -> {
                viewModel.setState {
                    copy(
                        uiEvent = UIEvent.NavigationEvent(
                            FragmentNavigation.CollectionCreated(value.collectionId)
                        )
                    )
                }
            }

            CollectionChangeType.UPDATE -> {
                if (eventCollectionIsOpenOne || eventCollectionIsWatchlist) {
                    viewModel.refreshCollectionListings()
                }
            }
        }
    }
}
