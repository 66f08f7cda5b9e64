/*
 * Presents the member's watchlist as a private collection summary so it can be handled like other
 * collections. The id, name and type are fixed, the listings go through the injected listing
 * mapper, and the count is copied from the DTO.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.Status
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO

@Instrumented
class WatchlistSummaryMapper(
    private val watchlistSummaryListingMapper: WatchlistSummaryListingMapper,
) : Mapper<WatchlistDTO, CollectionSummary> {
    override fun map(input: WatchlistDTO): CollectionSummary {
        return CollectionSummary(
            id = COLLECTION_ID_WATCHLIST,
            name = "All saved listings",
            createdByMemberId = "",
            summaryListings = watchlistSummaryListingMapper.map(input.list).toList(),
            listingCount = input.totalCount,
            type = CollectionType.WATCHLIST,
            status = Status.PRIVATE,
        )
    }

    companion object {
        private const val COLLECTION_ID_WATCHLIST = "watchlist"
    }
}
