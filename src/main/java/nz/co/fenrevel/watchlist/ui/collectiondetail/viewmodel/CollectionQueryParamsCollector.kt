/*
 * Lets a collector of query params accept screen states by forwarding only each state's
 * queryParams.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams

internal class CollectionQueryParamsCollector<T>(
    private val collector: FlowCollector<CollectionQueryParams>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a CollectionScreenState at runtime, whatever T is.
        collector.emit((value as CollectionScreenState).queryParams)
    }
}
