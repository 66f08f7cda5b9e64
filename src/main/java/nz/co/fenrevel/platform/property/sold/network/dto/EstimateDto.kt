/*
 * Decodes one estimate from JSON, keeping its value and both date forms as unparsed nullable
 * strings.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EstimateDto(
    @SerialName("Value")
    val value: String?,
    @SerialName("FormattedDate")
    val formattedDate: String?,
    @SerialName("Date")
    val date: String?
)
