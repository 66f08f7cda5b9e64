/*
 * Runs when a collection loads. It checks the requested sort option against the collection's own
 * options, then applies the result to screen state through CollectionStateUpdate.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams

internal class CollectionLoadHandler(
    private val viewModel: CollectionDetailViewModel,
    private val params: CollectionQueryParams
) : (Collection, Int) -> Unit {
    override fun invoke(collection: Collection, totalListings: Int) {
        // A null sortOptions list becomes empty, so validation still runs when the collection
        // offers no options.
        val availableSortOptions = collection.sortOptions.orEmpty()
        val validatedSortOption = viewModel.validateSortOptionAndUpdateIfNeeded(
            params.sortOption,
            availableSortOptions
        )
        viewModel.setState(
            CollectionStateUpdate(
                collection = collection,
                viewModel = viewModel,
                validatedSortOption = validatedSortOption,
                availableSortOptions = availableSortOptions,
                totalListings = totalListings
            )
        )
    }
}
