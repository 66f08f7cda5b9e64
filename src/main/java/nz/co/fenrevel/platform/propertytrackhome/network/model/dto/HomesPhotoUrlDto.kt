/*
 * Carries two optional strings read from the keys "List" and "Large"; a missing key leaves null.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomesPhotoUrlDto(
    @SerialName("List")
    val list: String? = null,

    @SerialName("Large")
    val large: String? = null,
)
