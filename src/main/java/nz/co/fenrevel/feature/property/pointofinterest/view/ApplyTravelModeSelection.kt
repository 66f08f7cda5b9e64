/*
 * Saves the chosen travel mode to preferences and to state, falling back to driving when nothing
 * is selected.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption

private suspend fun POISelectionViewModel.applyTravelModeSelection(selectedItem: POIOption?) {
    // A null selectedItem becomes DRIVING, so both the preference and the state always get a
    // value.
    val newTravelMode = selectedItem ?: TravelModeOption.DRIVING.toPOIOption(resourceProvider)

    preferences.selectedPOITravelMode(newTravelMode.value)

    setState {
        copy(
            selectedTravelMode = newTravelMode.value
        )
    }
}
