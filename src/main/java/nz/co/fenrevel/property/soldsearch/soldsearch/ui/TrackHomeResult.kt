package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal suspend fun SoldSearchViewModel.trackHomeResult(
    track: Boolean,
    propertyId: String,
    trackingReasonKey: String?,
): Boolean = when (track) {
        // Any value other than true untracks, and both calls pass a propertyId
        // through.
        true -> trackHomesRepository.trackHome(propertyId, trackingReasonKey)
        else -> trackHomesRepository.untrackHome(propertyId)
    }
