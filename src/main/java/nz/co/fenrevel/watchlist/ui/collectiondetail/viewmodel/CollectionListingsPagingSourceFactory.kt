/*
 * Gives the pager a new paging source for the open collection each time it is invoked, using the
 * query params captured when the factory was built.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import androidx.paging.PagingSource
import nz.co.fenrevel.watchlist.data.datasource.CollectionListingsPagingDataSource
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams

internal class CollectionListingsPagingSourceFactory(
    private val viewModel: CollectionDetailViewModel,
    private val params: CollectionQueryParams
) : () -> androidx.paging.PagingSource<Int, CollectionListing> {
    /**
     * Each source reports the loaded collection and its total to a new CollectionLoadHandler, and
     * loaded listings to a ListingsLoadedHandler. A null sortOption is passed on as null.
     */
    override fun invoke(): androidx.paging.PagingSource<Int, CollectionListing> =
        CollectionListingsPagingDataSource(
            repository = viewModel.repository,
            collectionId = viewModel.collectionId,
            pageSize = 25,
            filterOption = params.filterOption,
            sortOption = params.sortOption?.value,
            vertical = params.vertical.value,
            collectionLoadedHandler = CollectionLoadHandler(viewModel, params),
            onListingsLoaded = ListingsLoadedHandler(viewModel)
        )
}
