/*
 * Adapts the view model into a one-argument callback: each related listing passed in goes
 * unchanged to the view model's open-related-listing intent.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class OpenRelatedListingIntent(private val viewModel: PropertyListingViewModel) : Function1<RelatedListing, Unit> {
  override operator fun invoke(relatedListing: RelatedListing) {
    viewModel.userIntentOpenRelatedListing(relatedListing)
  }
}
