/*
 * Collects lists of saved-place map markers from a flow and writes each emitted list into the view
 * model's state as savedPlaces.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.FlowCollector

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

@Instrumented
internal class SavedPlacesMarkersCollector(
    private val viewModel: PropertyListingViewModel
) : FlowCollector<List<POIMapMarker>> {
    override suspend fun emit(value: List<POIMapMarker>) {
        // Each emission replaces the whole savedPlaces list rather than merging it with the
        // previous one.
        viewModel.setState { copy(savedPlaces = value) }
    }
}
