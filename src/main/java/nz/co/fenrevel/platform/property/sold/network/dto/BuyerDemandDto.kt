/*
 * Decodes the buyer demand section. DemandIndicator here resolves to a type in this dto package,
 * not the model class.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyerDemandDto(
    @SerialName("DisplayTitle") val displayTitle: String? = null,
    @SerialName("DisplaySubTitle") val displaySubTitle: String? = null,
    @SerialName("StatusMessage") val statusMessage: String? = null,
    @SerialName("BuyerDemandMetrics") val buyerDemandMetrics: List<BuyerDemandMetricsDto>? = null,
    @SerialName("DemandIndicator") val demandIndicator: DemandIndicator? = null,
)
