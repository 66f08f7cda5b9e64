/*
 * Holds one decoded sold-property response, made up of the property's details, its event timeline,
 * nearby sold and for-sale listings, and optional market, estimate and buyer-demand sections, each
 * read from a PascalCase JSON key.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response that leaves out any of these keys still decodes: a
 * missing object stays null and a missing list stays empty.
 */
@Instrumented
@Serializable
data class SoldPropertyDetailsWrapperDto(
    @SerialName("PropertyDetails")
    val propertyDetails: SoldPropertyDetailsDto? = null,
    @SerialName("Timeline")
    val timeline: List<PropertyEventDto> = emptyList(),
    @SerialName("NearbySoldProperties")
    val nearbySoldProperties: List<SoldPropertyDetailsDto> = emptyList(),
    @SerialName("NearbySaleProperties")
    val nearbySaleProperties: List<NearbyListedPropertyWithAgentsDto> = emptyList(),
    @SerialName("MarketInsights")
    val marketInsights: MarketInsightsDto? = null,
    @SerialName("EstimateTrends")
    val estimateTrends: EstimateTrendsDto? = null,
    @SerialName("BuyerDemand")
    val buyerDemand: BuyerDemandDto? = null
)
