/*
 * Holds the immutable UI state for picking a point of interest: loading and sign-in flags, option
 * lists, the address sub-state, the chosen travel time and mode, the current route, a snackbar
 * message and a listing id. The two flags in the body are computed from these fields at
 * construction, so every copy() recomputes them from the new values.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption

@Instrumented
data class POISelectionState(
    val isLoading: Boolean = true,
    val isAuthenticated: Boolean = false,
    val showAuthView: Boolean = false,
    val travelTimeOptions: List<POIOption> = emptyList(),
    val travelModeOptions: List<POIOption> = emptyList(),
    val savedPlaceLabelOptions: List<POIOption> = emptyList(),
    val addressState: AddressesState = AddressesState(),
    val selectedTravelTime: String? = null,
    val selectedTravelMode: String? = null,
    val currentRoute: String? = null,
    val snackbarMessage: POISnackbarMessage? = null,
    val listingId: String? = null,
) : ChassisState {

    /**
     * The footer shows only when signed in, an address is selected, a non-blank travel time is
     * chosen and the route is "poi_configuration"; travel mode plays no part.
     */
    val footerVisibility: Boolean = isAuthenticated &&
        addressState.selectedAddress != null &&
        !selectedTravelTime.isNullOrBlank() &&
        currentRoute == "poi_configuration"

    // Offer saving only when the selected address is not already one of the saved places
    val isSaveAddressActionVisible: Boolean = addressState.selectedAddress?.let { selected ->
        val savedPlaces = addressState.savedPlaces
        // Loading or failed saved places hide the action, as does having no selected address.
        savedPlaces is Async.Success &&
            !savedPlaces().any { savedPlace ->
                val addressMatches = selected.address?.isNotBlank() == true &&
                    savedPlace.address?.isNotBlank() == true && selected.address == savedPlace.address

                // Copying into locals lets the null checks below smart-cast the coordinates.
                val selectedLatitude = selected.latitude
                val selectedLongitude = selected.longitude
                val savedPlaceLatitude = savedPlace.latitude
                val savedPlaceLongitude = savedPlace.longitude

                val coordinatesMatch = if (selectedLatitude != null && selectedLongitude != null &&
                    savedPlaceLatitude != null && savedPlaceLongitude != null
                ) {
                    // Ten fixed decimals under Locale.ROOT compare coordinates as text with a dot
                    // separator, so 1.00000000001 and 1.0 both become "1.0000000000" and count as
                    // equal.
                    val lat1 = String.format(Locale.ROOT, "%.10f", selectedLatitude)
                    val lat2 = String.format(Locale.ROOT, "%.10f", savedPlaceLatitude)
                    val lon1 = String.format(Locale.ROOT, "%.10f", selectedLongitude)
                    val lon2 = String.format(Locale.ROOT, "%.10f", savedPlaceLongitude)
                    lat1 == lat2 && lon1 == lon2
                } else {
                    false
                }

                // A saved place matches only when the non-blank addresses are equal and all four
                // coordinates agree, so an address match alone leaves the action visible.
                addressMatches && coordinatesMatch
            }
    } ?: false
}
