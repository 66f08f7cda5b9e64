/*
 * Holds the map's visible bounds as a list of coordinates, plus its zoom level.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ReloadPromptData(
    val latLngBounds: List<LatLng>,
    val zoomLevel: Float,
)
