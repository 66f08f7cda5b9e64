/*
 * Wraps userIntentWatchlistRelatedListing of a bound PropertyListingViewModel as a two-argument
 * function. The descriptor ending in "Z)V" shows the boolean comes after the RelatedListing,
 * matching Function2<RelatedListing, Boolean, Any?>.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class WatchlistRelatedListingReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    2,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentWatchlistRelatedListing.name,
    "userIntentWatchlistRelatedListing(Lnz/co/fenrevel/property/listingdetails/relatedlistings/network/model/RelatedListing;Z)V",
    0
), Function2<RelatedListing, Boolean, Any?> {

    /**
     * Both arguments pass through in the same order, with the boolean forwarded as given. The
     * receiver is cast here on each call.
     */
    override fun invoke(relatedListing: RelatedListing, addToWatchlist: Boolean) {
        (receiver as PropertyListingViewModel).userIntentWatchlistRelatedListing(relatedListing, addToWatchlist)
    }
}
