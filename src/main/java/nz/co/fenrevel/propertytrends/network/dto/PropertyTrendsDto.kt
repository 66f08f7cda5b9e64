package nz.co.fenrevel.propertytrends.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Estimate history of one property and of its suburb; either may be missing.
 */
@Serializable
data class PropertyTrendsDto(
    @SerialName("PropertyEstimateHistory") val propertyEstimateHistory: EstimateHistoryDto? = null,
    @SerialName("SuburbEstimateHistory") val suburbEstimateHistory: EstimateHistoryDto? = null,
)
