package nz.co.fenrevel.session.api.model

/**
 * A model for representing the user's location.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double,
    val isFromGPS: Boolean = false
)
