/*
 * Wraps an optional estimate change summary, read from the JSON key "EstimateChangeSummary".
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EstimateTrendsDto(
    @SerialName("EstimateChangeSummary")
    val estimateChangeSummary: EstimateChangeSummaryDto?,
)
