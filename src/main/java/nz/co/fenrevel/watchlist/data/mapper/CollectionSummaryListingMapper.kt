/*
 * Maps a summary listing from the network to its domain form. It converts the date-added timestamp
 * to a local date and looks up the area-of-business code.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.CollectionSummaryListing
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryListingDTO
import nz.co.fenrevel.watchlist.extensions.convertToLocalDateViaInstant

@Instrumented
class CollectionSummaryListingMapper : Mapper<CollectionSummaryListingDTO, CollectionSummaryListing> {

    /**
     * The area code is matched by ordinal, so 0 selects the first AreaOfBusiness constant. Null or
     * out-of-range codes give UNKNOWN.
     */
    override fun map(input: CollectionSummaryListingDTO): CollectionSummaryListing =
        CollectionSummaryListing(
            listingId = input.listingId,
            imageUrl = input.imageUrl,
            dateAdded = input.dateAdded?.convertToLocalDateViaInstant(),
            areaOfBusiness = AreaOfBusiness.values()
                .firstOrNull { it.ordinal == input.areaOfBusiness } ?: AreaOfBusiness.UNKNOWN
        )
}
