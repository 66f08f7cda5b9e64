/*
 * Holds the map's opening position and zoom. UNKNOWN has no position and the initial zoom, and
 * marks that no starting point has been chosen yet.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.google.android.gms.maps.model.LatLng

/**
 * Where the map opens: a position and zoom, or [UNKNOWN] until the screen has decided.
 */
data class InitialEntryCoordinates(val latLng: LatLng?, val zoom: Float) {
    companion object {
        val UNKNOWN = InitialEntryCoordinates(null, ZoomLevel.INITIAL_ZOOM.value)
    }
}
