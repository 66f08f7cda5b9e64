/*
 * Keeps the markers for saved places on a Google Map in step with a list of places, and records
 * which place each marker shows. updateVisibility is the entry point. At zoom 12 or more it keeps
 * only the places inside the visible bounds, when bounds are given, and compares them with the
 * drawn markers by a position-and-type id. It then removes markers whose id has gone and adds
 * markers for new ids. Below that zoom it removes every marker. The marker map is the shared state
 * read by removal, by info-window hiding and by callers of markersByPlace.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

@Instrumented
class SavedPlaceMarkerRenderer(
    private val iconFactory: POIMarkerIconFactory,
) {
    /**
     * Maps each drawn marker to its place. An entry is added only when addMarker gets a non-null
     * marker, and is dropped on removal or clearAll.
     */
    private val markers = mutableMapOf<Marker, POIMapMarker>()

    /**
     * Read-only view of the same map, so callers always see the current entries but cannot change
     * them.
     */
    val markersByPlace: Map<Marker, POIMapMarker> get() = markers

    fun updateVisibility(
        googleMap: GoogleMap,
        places: List<POIMapMarker>,
        visibleBounds: LatLngBounds? = null,
    ) {
        val zoom = googleMap.cameraPosition.zoom

        // Saved places are only drawn when the map is zoomed in far enough
        if (zoom >= 12.0f) {
            // With no bounds, every place passed in is kept. With bounds, a place outside them is
            // dropped, and its marker is then removed as obsolete.
            val filteredPlaces = if (visibleBounds != null) {
                places.filter { visibleBounds.contains(LatLng(it.latitude, it.longitude)) }
            } else {
                places
            }
            updateMarkers(googleMap, filteredPlaces)
        } else {
            // Below zoom 12 the tracked map is emptied, so zooming back in re-adds every place as
            // new.
            clearAll()
        }
    }

    fun clearAll() {
        markers.keys.forEach { marker ->
            try {
                // An exception of this type is ignored so that one failing marker does not stop
                // the loop. The map is cleared afterwards either way.
                marker.remove()
            } catch (_: IllegalArgumentException) {
            }
        }
        markers.clear()
    }

    fun hideAllInfoWindows() {
        val shownMarkers = markers.keys.filter { it.isInfoWindowShown }
        shownMarkers.forEach { marker ->
            try {
                marker.hideInfoWindow()
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    private fun updateMarkers(
        googleMap: GoogleMap,
        savedPlaces: List<POIMapMarker>,
    ) {
        // Changes are decided by ids, not by Marker objects, so a place already drawn keeps its
        // marker. For example, current {A,B} and new {B,C} remove A, add C and leave B alone.
        val currentPlaceIds = markers.values.map { it.toId() }.toSet()
        val newPlaceIds = savedPlaces.map { it.toId() }.toSet()

        removeObsoleteMarkers(currentPlaceIds, newPlaceIds)
        addNewMarkers(googleMap, savedPlaces, newPlaceIds, currentPlaceIds)
    }

    private fun removeObsoleteMarkers(
        currentPlaceIds: Set<String>,
        newPlaceIds: Set<String>,
    ) {
        val idsToRemove = currentPlaceIds - newPlaceIds
        if (idsToRemove.isEmpty()) return

        // filter builds a separate map, so removing entries from markers inside forEach does not
        // alter what is being iterated. finally drops the entry even when remove throws.
        markers.filter { (_, place) -> idsToRemove.contains(place.toId()) }
            .forEach { (marker, _) ->
                try {
                    marker.remove()
                } catch (_: IllegalArgumentException) {
                } finally {
                    markers.remove(marker)
                }
            }
    }

    private fun addNewMarkers(
        googleMap: GoogleMap,
        savedPlaces: List<POIMapMarker>,
        newPlaceIds: Set<String>,
        currentPlaceIds: Set<String>,
    ) {
        val idsToAdd = newPlaceIds - currentPlaceIds
        if (idsToAdd.isEmpty()) return

        savedPlaces
            .filter { idsToAdd.contains(it.toId()) }
            .forEach { place ->
                addMarker(googleMap, place)
            }
    }

    private fun addMarker(
        googleMap: GoogleMap,
        place: POIMapMarker,
    ) {
        val icon = iconFactory.applyShadow(place.iconRes)
        val markerOptions = MarkerOptions()
            .position(LatLng(place.latitude, place.longitude))
            .icon(icon)
            .title(place.displayLabel)
            .anchor(0.5f, 1.0f)
        val marker = googleMap.addMarker(markerOptions)
        // When addMarker returns null the place is not tracked, so its id stays absent and it is
        // tried again on the next update.
        if (marker != null) {
            markers[marker] = place
        }
    }

    // Identifies a place by its position and type
    private fun POIMapMarker.toId(): String {
        // Latitude -36.85 and longitude 174.76 give "-36.85_174.76_" followed by the type's name.
        return "${latitude}_${longitude}_${type.name}"
    }
}
