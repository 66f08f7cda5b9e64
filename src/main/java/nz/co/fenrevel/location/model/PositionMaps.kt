/*
 * Converts a position to the Maps LatLng type; Java calls it on PositionKt.
 */
@file:JvmName("PositionKt")

package nz.co.fenrevel.location.model

fun Position.LatLng.toMapsLatLng(): com.google.android.gms.maps.model.LatLng {
    return com.google.android.gms.maps.model.LatLng(latitude, longitude)
}
