/*
 * Fetches travel times for a listing from its id and coordinates, optionally together with a saved
 * place built from commuteParams.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.feature.property.pointofinterest.api.extenstions.toPOISavedPlace
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A null commuteParams passes a null saved place instead of converting, and reload is forwarded
 * exactly as given.
 */
internal suspend fun PropertyListingViewModel.fetchTravelTimesForListing(
    listing: Listing,
    commuteParams: String?,
    reload: Boolean
) = poiTravelTimeUseCase.fetchTravelTimesForListing(
    listing.listingId,
    listing.geographicLocation.latitude,
    listing.geographicLocation.longitude,
    commuteParams?.toPOISavedPlace(),
    reload
)
