/*
 * Decodes a capital value as a nullable integer from the JSON key CapitalValue.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValuationDto(
    @SerialName("CapitalValue") val capitalValue: Int? = null,
)
