/*
 * Loads property insights for the current listingId, forwarding isAgency unchanged to the
 * repository.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal suspend fun PropertyListingViewModel.fetchPropertyInsightsFor(isAgency: Boolean) =
    propertyInsightsRepository.getPropertyInsights(_requestDetails.listingId, isAgency)
