package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Latitude/longitude point as returned by the API.
 *
 * @param lat latitude, serialized as "Lat"
 * @param long longitude, serialized as "Long"
 */

@Serializable
data class GeoPointDto(
    @SerialName("Lat") val lat: Double,
    @SerialName("Long") val long: Double,
)
