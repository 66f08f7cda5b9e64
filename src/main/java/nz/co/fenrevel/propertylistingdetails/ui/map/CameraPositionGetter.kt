/*
 * Picks the Async-wrapped camera position out of a MapViewState as a function object, usable
 * wherever a state selector is expected.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.google.android.gms.maps.model.CameraPosition
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async

@Instrumented
private object CameraPositionGetter : Function1<MapViewState, Async<CameraPosition>> {
    override fun invoke(state: MapViewState): Async<CameraPosition> = state.cameraPosition
}
