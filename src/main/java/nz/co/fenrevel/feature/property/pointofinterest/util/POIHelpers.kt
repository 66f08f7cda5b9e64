/*
 * Provides a check on parameter values and fixed map bounds.
 */
package nz.co.fenrevel.feature.property.pointofinterest.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Null, blank or exactly "Any" returns false.
 */
fun isValidParameterValue(value: String?): Boolean {
    return !value.isNullOrBlank() && value != "Any"
}

val newZealandBounds = LatLngBounds(LatLng(-47.3, 166.0), LatLng(-33.9, 179.0))
