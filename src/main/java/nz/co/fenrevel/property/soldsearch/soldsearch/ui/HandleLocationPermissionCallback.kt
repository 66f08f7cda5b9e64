/*
 * Takes a location and zoom as a two-argument callback and passes them to the view model as its
 * initial entry coordinates and zoom.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class HandleLocationPermissionCallback(
    private val viewModel: SoldSearchViewModel,
) : Function2<LatLng, Float, Unit> {
    override fun invoke(location: LatLng, zoom: Float) {
        viewModel.setInitialEntryCoordinatesAndZoom(location, zoom)
    }
}
