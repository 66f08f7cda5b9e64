/*
 * Decodes one required flag saying whether a home is tracked; JSON without IsHomeTracked fails to
 * decode.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyTrackingResponse(
    @SerialName("IsHomeTracked")
    val isHomeTracked: Boolean
)
