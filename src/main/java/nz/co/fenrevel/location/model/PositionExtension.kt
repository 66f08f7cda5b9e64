/*
 * Maps a nullable session coordinate to a rounded position, using the given defaults when it is
 * null; either result is marked not from GPS.
 */
package nz.co.fenrevel.location.model

import nz.co.fenrevel.session.api.model.LatLng

fun LatLng?.toPositionOrDefault(
    defaultSearchLatitude: Double,
    defaultSearchLongitude: Double
): Position.LatLng {
    this
        ?.let { Position.LatLng.create(it.latitude, it.longitude, false) }
        ?.let { return it }

    return Position.LatLng.create(defaultSearchLatitude, defaultSearchLongitude, false)
}
