/*
 * Holds the body of a paged property search as one serializable value: an optional address, status
 * flags, optional polyline areas, paging and optional off-market count ranges, with most keys
 * renamed to capitalised JSON names.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only limit lacks a default, so every caller must supply it. The offMarket range fields carry no
 * SerialName, so their JSON keys stay as the camelCase property names.
 */
@Serializable
data class SoldSearchRequest(
    @SerialName("Address")
    val address: String? = null,
    @SerialName("OffMarket")
    val offMarket: Boolean = false,
    @SerialName("JustSold")
    val justSold: Boolean = false,
    @SerialName("DisplayRentals")
    val displayRentals: Boolean = false,
    @SerialName("ForSale")
    val forSale: Boolean = false,
    @SerialName("ForRent")
    val forRent: Boolean = false,
    @SerialName("Polylines")
    val polyLines: List<String>? = null,
    @SerialName("Limit")
    val limit: Int,
    @SerialName("Page")
    val page: Int = 0,
    @SerialName("RequestPolyline")
    val requestPolyline: Boolean = false,
    val offMarketMin: Int? = null,
    val offMarketMax: Int? = null,
    val offMarketBathrooms: Int? = null,
    val offMarketBathroomsMax: Int? = null,
    val offMarketBedrooms: Int? = null,
    val offMarketBedroomsMax: Int? = null,
)
