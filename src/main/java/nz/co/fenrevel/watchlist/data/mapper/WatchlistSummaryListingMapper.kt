/*
 * Converts a watchlist listing DTO into a collection summary listing, turning the numeric id into
 * a string, using the picture as the image URL and leaving the third field null.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.domain.CollectionSummaryListing
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistListingDTO

@Instrumented
class WatchlistSummaryListingMapper : Mapper<WatchlistListingDTO, CollectionSummaryListing> {
    override fun map(input: WatchlistListingDTO): CollectionSummaryListing {
        return CollectionSummaryListing(
            listingId = input.listingId.toString(),
            imageUrl = input.picture,
            null,
        )
    }
}
