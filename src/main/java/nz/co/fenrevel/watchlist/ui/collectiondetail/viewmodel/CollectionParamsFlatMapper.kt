/*
 * Turns one set of query params into a stream of paged listings backed by a new Pager. Because
 * emitAll keeps collecting the pager flow, this call returns only when that flow completes.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams

internal class CollectionParamsFlatMapper(
    private val viewModel: CollectionDetailViewModel
) {
    suspend fun emitListings(
        collector: FlowCollector<PagingData<CollectionListing>>,
        params: CollectionQueryParams
    ) {
        // Resets the listing updates to the pair 0 and an empty map before listings for the new
        // params load.
        viewModel._listingUpdates.value = 0 to emptyMap()
        val pager = Pager(
            PagingConfig(pageSize = 25),
            pagingSourceFactory = CollectionListingsPagingSourceFactory(viewModel, params)
        )
        collector.emitAll(pager.flow)
    }
}
