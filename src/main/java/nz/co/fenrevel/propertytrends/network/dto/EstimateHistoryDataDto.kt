/*
 * Maps one history point whose JSON keys are PascalCase; Date and Estimate are required, while the
 * three display strings may be null.
 */
package nz.co.fenrevel.propertytrends.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EstimateHistoryDataDto(
    @SerialName("Date") val date: Long,
    @SerialName("Estimate") val estimate: Float,
    @SerialName("EstimateDisplay") val estimateDisplay: String?,
    @SerialName("LowEstimateDisplay") val lowEstimateDisplay: String?,
    @SerialName("HighEstimateDisplay") val highEstimateDisplay: String?,
)
