/*
 * Decodes the DecadeBuilt JSON value as text, or null when the key is absent.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuiltDto(
    @SerialName("DecadeBuilt") val decadeBuilt: String? = null,
)
