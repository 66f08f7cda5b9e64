/*
 * Implements the annotation hooks with Google Maps markers. createMarker returns an annotation
 * that holds no marker until addToMap draws one from its stored position, alpha, z-index, title
 * and icon. Later property changes go straight to that marker, and removal drops it.
 */
package nz.co.fenrevel.mapme.googlemaps

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import nz.co.fenrevel.mapme.LatLng
import nz.co.fenrevel.mapme.annotations.AnnotationFactory
import nz.co.fenrevel.mapme.annotations.MarkerAnnotation

/**
 * Annotations drawn as Google Maps markers.
 */
class GoogleMapAnnotationFactory : AnnotationFactory<GoogleMap> {

    override fun createMarker(position: LatLng, icon: Bitmap?, title: String?): MarkerAnnotation =
        GoogleMapMarkerAnnotation(position, icon, title)

    override fun setOnMarkerClickListener(map: GoogleMap, onClick: (Any) -> Boolean) {
        // Replaces any marker click listener already set on the map.
        map.setOnMarkerClickListener { marker -> onClick(marker) }
    }
}

private class GoogleMapMarkerAnnotation(latLng: LatLng, icon: Bitmap?, title: String?) :
    MarkerAnnotation(latLng, icon, title) {

    private var marker: Marker? = null

    /**
     * Compares with the current marker; after removal the marker is null and matches no clicked
     * marker.
     */
    override fun annotatesObject(nativeObject: Any): Boolean = nativeObject == marker

    override fun addToMap(map: Any, context: Context) {
        val options = MarkerOptions()
            .position(GoogleLatLng(latLng.latitude, latLng.longitude))
            .alpha(alpha)
            .zIndex(zIndex)
            .title(title)
        icon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        // The map passed in must be a GoogleMap, else the cast throws ClassCastException.
        // addMarker's result is kept so later updates and removal can reach it.
        marker = (map as GoogleMap).addMarker(options)
    }

    override fun removeFromMap(map: Any, context: Context) {
        marker?.remove()
        marker = null
    }

    override fun onUpdateIcon(icon: Bitmap?) {
        marker?.setIcon(icon?.let { BitmapDescriptorFactory.fromBitmap(it) })
    }

    override fun onUpdateAlpha(alpha: Float) {
        marker?.alpha = alpha
    }

    override fun onUpdateZIndex(index: Float) {
        marker?.zIndex = index
    }
}
