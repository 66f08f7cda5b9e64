/*
 * Copies the listing's ID, watcher/bidder count and view count into the data for the footer
 * section.
 */
package nz.co.fenrevel.propertylistingdetails.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
object PropertyFooterSectionDataMapper {

    fun map(listing: Listing) = FooterSectionUiData(
        listingId = listing.listingId,
        watchersCount = listing.bidderAndWatchers,
        viewCount = listing.viewCount,
    )
}
