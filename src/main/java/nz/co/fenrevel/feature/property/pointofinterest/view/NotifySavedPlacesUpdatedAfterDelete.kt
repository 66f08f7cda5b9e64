package nz.co.fenrevel.feature.property.pointofinterest.view

/**
 * notify savedPlaces updated in LDP
 */
private suspend fun POISelectionViewModel.notifySavedPlacesUpdatedAfterDelete() {
    // No-op when no callback is registered.
    onSavedPlacesUpdatedInLDP?.invoke()
}
