/*
 * Refreshes saved places, then collects the saved-places flow, keeping only places closer than
 * 2000 to the listing's coordinates and handing each filtered list to the view model.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import kotlinx.coroutines.flow.map
import nz.co.fenrevel.session.api.model.LatLng

internal class ObserveSavedPlacesCoroutine(
    private val viewModel: PropertyListingViewModel,
    private val latLng: LatLng
) {
    suspend operator fun invoke() {
        // The refresh is called before collection starts; collect then keeps suspending this
        // coroutine for as long as the flow emits.
        viewModel.poiMapMarkersUseCase.refreshSavedPlaces()
        viewModel.poiMapMarkersUseCase.savedPlaces
            .map { savedPlaces ->
                // Only keep saved places near the listing
                savedPlaces?.filter { place ->
                    val distance = viewModel.calculateDistance(latLng, LatLng(place.latitude, place.longitude))
                    distance < 2000f
                }.orEmpty()
            }
            .collect { filteredPlaces ->
                viewModel.handleSavedPlacesUpdate(filteredPlaces)
            }
    }
}
