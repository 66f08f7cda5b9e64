/*
 * Passes a location and zoom straight to the view model as its initial entry coordinates and zoom,
 * with the same body as HandleLocationPermissionCallback.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class OnCreateLocationCallback(
    private val viewModel: SoldSearchViewModel,
) : Function2<LatLng, Float, Unit> {
    override fun invoke(location: LatLng, zoom: Float) {
        viewModel.setInitialEntryCoordinatesAndZoom(location, zoom)
    }
}
