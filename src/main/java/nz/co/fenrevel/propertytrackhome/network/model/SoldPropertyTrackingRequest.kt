/*
 * Body sent when tracking a property, carrying the chosen reason under "Reason".
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyTrackingRequest (
    @SerialName("Reason")
    val reason: String?,
)
