/*
 * Builds an engagement request from the listing, tagged with the current search query id, and
 * posts it through the engagement repository; nothing is caught here.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.extensions.listing.property.buildEngagementRequest
import nz.co.fenrevel.wrapper.model.Listing

private class SubmitListingEngagementCoroutine(
    private val listing: Listing,
    private val viewModel: PropertyListingViewModel
) {
    suspend operator fun invoke() {
        val engagementRequest = listing.buildEngagementRequest(searchQueryId = viewModel._requestDetails.searchQueryId)
        viewModel.listingEngagementRepository.postListingEngagement(engagementRequest)
    }
}
