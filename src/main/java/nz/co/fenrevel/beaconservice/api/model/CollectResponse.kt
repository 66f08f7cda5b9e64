/*
 * Serializable reply whose message defaults to null and success to false.
 */
package nz.co.fenrevel.beaconservice.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectResponse(
    val message: String? = null,
    val success: Boolean = false,
)
