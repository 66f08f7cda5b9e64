/*
 * Holds a map coordinate together with a zoom level as one immutable value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CoordinatesAndZoom(val latlng: LatLng, val zoom: Float)
