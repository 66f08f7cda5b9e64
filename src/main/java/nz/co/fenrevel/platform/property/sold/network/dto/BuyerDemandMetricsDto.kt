package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TrendIndicator stays the raw Int from the JSON; every field defaults to null.
 */
@Serializable
data class BuyerDemandMetricsDto(
    @SerialName("Title") val title: String? = null,
    @SerialName("SubTitle") val subTitle: String? = null,
    @SerialName("TrendDisplayValue") val trendDisplayValue: String? = null,
    @SerialName("TrendIndicator") val trendIndicator: Int? = null,
    @SerialName("Icon") val icon: String? = null,
)
