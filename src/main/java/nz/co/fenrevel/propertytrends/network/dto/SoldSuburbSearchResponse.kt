package nz.co.fenrevel.propertytrends.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Market figures of a suburb; a figure the server doesn't know is null.
 */
@Serializable
data class SoldSuburbSearchResponse(
    @SerialName("CapitalGrowth") val capitalGrowth: String? = null,
    @SerialName("NumOfHouseForSale") val numOfHouseForSale: Int? = null,
    @SerialName("NumOfHouseSoldLastYear") val numOfHouseSoldLastYear: Int? = null,
)
