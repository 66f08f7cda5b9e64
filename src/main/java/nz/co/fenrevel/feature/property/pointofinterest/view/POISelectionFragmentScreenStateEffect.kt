/*
 * Recomputes the fragment's screen state whenever the address state or the selected travel time
 * changes.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun POISelectionFragmentScreenStateEffect(
    fragment: POISelectionFragment,
    addressState: State<AddressesState>,
    selectedTravelTime: State<String?>
) {
    LaunchedEffect(addressState.value, selectedTravelTime.value) {
        // True only when an address is selected and the travel time is neither null nor blank; for
        // example, a travel time of " " gives false.
        fragment.setupScreenState(
            addressState.value.selectedAddress != null &&
                !selectedTravelTime.value.isNullOrBlank()
        )
    }
}
