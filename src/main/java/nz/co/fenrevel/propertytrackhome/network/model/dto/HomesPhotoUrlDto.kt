/*
 * Holds the optional string read from a JSON object's "List" key.
 */
package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the "List" key is missing, the field keeps its null default.
 */
@Serializable
data class HomesPhotoUrlDto(
    @SerialName("List")
    val list: String? = null
)
