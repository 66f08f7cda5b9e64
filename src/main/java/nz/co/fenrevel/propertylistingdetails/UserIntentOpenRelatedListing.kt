/*
 * A (RelatedListing) -> Unit function object: each call hands the given related listing, a network
 * model, directly to the view model's userIntentOpenRelatedListing without conversion.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentOpenRelatedListing(
    private val viewModel: PropertyListingViewModel
) : (RelatedListing) -> Unit {
    override fun invoke(listing: RelatedListing) = viewModel.userIntentOpenRelatedListing(listing)
}
