/*
 * Tracks or untracks a home through the repository and returns its Boolean result; tracking first
 * sets a review-prompt UI event.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

internal suspend fun SoldListingDetailsViewModel.updateTrackHome(track: Boolean, propertyId: String, trackingReasonKey: String): Boolean = if (track) {
    setState {
        copy(
            uiEvent = UIEvent.ShowReviewPrompt
        )
    }
    trackHomesRepository.trackHome(propertyId, trackingReasonKey)
} else {
    trackHomesRepository.untrackHome(propertyId)
}
