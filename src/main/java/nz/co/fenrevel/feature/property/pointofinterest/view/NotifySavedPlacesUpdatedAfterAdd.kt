package nz.co.fenrevel.feature.property.pointofinterest.view

/**
 * notify savedPlaces updated in LDP
 */
private suspend fun POISelectionViewModel.notifySavedPlacesUpdatedAfterAdd() {
    // Does nothing when no callback is set; the null-safe call skips it.
    onSavedPlacesUpdatedInLDP?.invoke()
}
