/*
 * Stores the chosen address in the state, clearing its async result, and fills travel time and
 * mode only when none is already set.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress

private suspend fun POISelectionViewModel.applyAddressChange(
    address: POIAddress?,
    selectedTimeOption: String?,
    selectedTravelMode: String?
) = withState {
    val state = this
    setState {
        val newAddressState = addressState.copy(
            selectedAddress = address,
            selectedAddressAsync = Async.Uninitialized
        )

        // Existing selections win: the passed options apply only where the captured state holds
        // null.
        copy(
            addressState = newAddressState,
            selectedTravelTime = state.selectedTravelTime ?: selectedTimeOption,
            selectedTravelMode = state.selectedTravelMode ?: selectedTravelMode
        )
    }
}
