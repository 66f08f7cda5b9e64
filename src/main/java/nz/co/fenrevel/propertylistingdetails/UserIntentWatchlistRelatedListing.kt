/*
 * Two-argument function object that carries watchlist actions on related listings through to the
 * view model.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentWatchlistRelatedListing(
    private val viewModel: PropertyListingViewModel
) : (RelatedListing, Boolean) -> Unit {
    /**
     * Both arguments are forwarded unchanged in the same order, so callers must pass the listing
     * first and the watching flag second.
     */
    override fun invoke(listing: RelatedListing, isWatchingListing: Boolean) =
        viewModel.userIntentWatchlistRelatedListing(listing, isWatchingListing)
}
