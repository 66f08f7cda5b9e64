/*
 * Asks the view model's agent updates repository for the updates keyed by this listing's
 * listingId.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun PropertyListingViewModel.fetchAgentUpdatesForListing(listing: Listing) =
    agentUpdatesRepository.fetchAgentUpdates(listing.listingId)
