/*
 * Converts a GeographicLocation into either the Google Maps LatLng or the MapMeLatLng type,
 * copying latitude and longitude unchanged.
 */
package nz.co.fenrevel.property.feature.maps.util

import com.google.android.gms.maps.model.LatLng

import nz.co.fenrevel.mapme.LatLng as MapMeLatLng
import nz.co.fenrevel.wrapper.model.GeographicLocation

internal fun GeographicLocation.toGMSLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

internal fun GeographicLocation.toMapMeLatLng(): MapMeLatLng {
    return MapMeLatLng(latitude, longitude)
}
