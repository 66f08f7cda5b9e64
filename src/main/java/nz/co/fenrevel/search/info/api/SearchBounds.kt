/*
 * Holds a latitude and longitude search box, built from a Maps LatLngBounds by copying its corners
 * and shifting the east edge so that a box crossing the antimeridian keeps longitudeMax above
 * longitudeMin.
 */
package nz.co.fenrevel.search.info.api

import com.google.android.gms.maps.model.LatLngBounds
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SearchBounds(val latitudeMax: Double, val latitudeMin: Double,
        val longitudeMax: Double, val longitudeMin: Double) {
    companion object {
        fun fromLatLngBounds(bounds: LatLngBounds): SearchBounds = with(bounds) {
            SearchBounds(
                latitudeMax = northeast.latitude,
                latitudeMin = southwest.latitude,
                longitudeMax = correctNorthEastLng(northeast.longitude, southwest.longitude),
                longitudeMin = southwest.longitude
            )
        }

        private fun correctNorthEastLng(northEastLong: Double, southWestLong: Double): Double {
            // For example, southwest 170 and northeast -170 give -170 + 360 = 190, so the range
            // 170 to 190 stays increasing.
            return if (northEastLong < southWestLong) {
                northEastLong + 360
            } else {
                northEastLong
            }
        }
    }
}
