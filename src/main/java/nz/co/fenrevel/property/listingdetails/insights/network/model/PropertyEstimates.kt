package nz.co.fenrevel.property.listingdetails.insights.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The research estimates of one listing's property: market price and rent estimates, capital value
 * and the property's timeline of events. Each part may be missing.
 */
@Serializable
data class PropertyEstimates(
    @SerialName("PropertyEstimates")
    val researchPropertyEstimates: ResearchPropertyEstimates? = null,
    @SerialName("RentEstimates")
    val rentEstimates: RentEstimates? = null,
    @SerialName("CapitalValue")
    val capitalValue: CapitalValue? = null,
    @SerialName("Timeline")
    val timeline: List<PropertyEventDTO> = emptyList(),
)
