/*
 * Picks the saved place markers out of a MapViewState as a function object, usable wherever a
 * state selector is expected.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

@Instrumented
private object SavedPlacesGetter : Function1<MapViewState, List<POIMapMarker>> {
    override fun invoke(state: MapViewState): List<POIMapMarker> = state.savedPlaces
}
