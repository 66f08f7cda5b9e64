/*
 * Decodes the market insights section; the title and the metrics list are both null when absent.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketInsightsDto(
    @SerialName("DisplayTitle") val displayTitle: String? = null,
    @SerialName("ComparablePropertyMetrics") val comparablePropertyMetrics: List<ComparablePropertyMetricsDto>? = null,
)
