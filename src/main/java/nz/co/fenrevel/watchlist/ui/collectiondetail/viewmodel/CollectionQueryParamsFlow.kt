/*
 * Maps a flow of screen states to their query params by collecting the source through
 * CollectionQueryParamsCollector. Each state yields one params value, repeats included.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams

internal class CollectionQueryParamsFlow(
    private val source: Flow<CollectionScreenState>
) : Flow<CollectionQueryParams> {
    override suspend fun collect(collector: FlowCollector<CollectionQueryParams>) {
        source.collect(CollectionQueryParamsCollector<CollectionScreenState>(collector))
    }
}
