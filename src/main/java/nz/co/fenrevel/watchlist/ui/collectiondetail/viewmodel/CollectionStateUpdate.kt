/*
 * A state reducer applied when a collection loads. It copies the screen state with the collection
 * wrapped in Async.Success and the validated sort option written into the query params. It also
 * sets the collection's filter and sort options and the listing total.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.SortOption

internal class CollectionStateUpdate(
    private val collection: Collection,
    private val viewModel: CollectionDetailViewModel,
    private val validatedSortOption: SortOption,
    private val availableSortOptions: List<RefineOption>,
    private val totalListings: Int
) : (CollectionScreenState) -> CollectionScreenState {
    /**
     * Null verticals or filterOptions become empty lists. The view model's provider decides from
     * those verticals whether to show the vertical filter.
     */
    override fun invoke(state: CollectionScreenState): CollectionScreenState =
        state.copy(
            collectionsResponse = Async.Success(collection),
            queryParams = state.queryParams.copy(sortOption = validatedSortOption),
            showVerticalFilter = viewModel.verticalFilterVisibilityProvider.shouldShowVerticalFilter(
                collection.verticals.orEmpty()
            ),
            filterOptions = collection.filterOptions.orEmpty(),
            sortOptions = availableSortOptions,
            totalListingsCount = totalListings
        )
}
