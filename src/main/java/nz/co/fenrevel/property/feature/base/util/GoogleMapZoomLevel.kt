/*
 * A fixed set of named zoom values. Being sealed objects, they can be matched exhaustively in a
 * when, and each exposes its Float through value.
 */
package nz.co.fenrevel.property.feature.base.util

sealed class GoogleMapZoomLevel(val value: Float) {
    object World : GoogleMapZoomLevel(1f)
    object Continent : GoogleMapZoomLevel(5f)
    object City : GoogleMapZoomLevel(10f)
    object Suburbs : GoogleMapZoomLevel(12.369f)
    object Suburb : GoogleMapZoomLevel(14.6f)
    object Streets : GoogleMapZoomLevel(15f)
    object Buildings : GoogleMapZoomLevel(20f)
}
