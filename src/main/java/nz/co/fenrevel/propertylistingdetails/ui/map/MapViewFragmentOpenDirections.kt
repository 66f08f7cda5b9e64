/*
 * Wraps a MapViewFragment's openDirections call in a no-argument function object.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class MapViewFragmentOpenDirections(
    private val receiver: MapViewFragment
) : Function0<Unit> {
    override fun invoke() = receiver.openDirections()
}
