/*
 * Wraps the options payload under "Data", and an absent key decodes to null.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyTrackingOptionsResponse (
    @SerialName("Data")
    val data: DataDto? = null,
)
