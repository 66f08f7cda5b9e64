/*
 * Holds a span of experience as separate years and months counts.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let either key be missing from the JSON.
 */
@Serializable
data class ExperienceDto(
    @SerialName("Years") val years: Int? = null,
    @SerialName("Months") val months: Int? = null
)
