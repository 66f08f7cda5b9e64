/*
 * Loads trends for the state's display city and suburb, and throws IllegalStateException if either
 * is null or the repository returns null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import nz.co.fenrevel.propertytrends.data.model.SuburbTrends

internal suspend fun SoldListingDetailsViewModel.loadSuburbTrends(state: SoldListingDetailsState): SuburbTrends =
    checkNotNull(trendsRepository.getSuburbTrends(checkNotNull(state.displayCity), checkNotNull(state.displaySuburb)))
