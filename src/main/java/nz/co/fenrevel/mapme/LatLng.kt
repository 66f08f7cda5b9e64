package nz.co.fenrevel.mapme

/**
 * A map position, independent of the map library.
 */
data class LatLng(val latitude: Double, val longitude: Double)
