/*
 * Decoded attribute entry; each field is optional and defaults to null, and the JSON key Name
 * fills value.
 */
package nz.co.fenrevel.watchlist.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributeDTO(
    @SerialName("Name")
    val value: String? = null,
    @SerialName("Icon")
    val icon: String? = null,
    @SerialName("DisplayValue")
    val displayValue: String? = null
)
