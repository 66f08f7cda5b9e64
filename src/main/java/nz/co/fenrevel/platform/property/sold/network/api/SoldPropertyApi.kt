/*
 * Declares the sold property endpoints as suspend functions returning Retrofit Response. An HTTP
 * error status does not throw, so callers must check isSuccessful and read the body themselves.
 * Network failures still throw.
 */
package nz.co.fenrevel.platform.property.sold.network.api

import nz.co.fenrevel.platform.property.sold.network.dto.AddressSearchResponseDto
import nz.co.fenrevel.platform.property.sold.network.dto.SoldPropertyDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The details path starts with "/", so Retrofit resolves it from the host root and ignores any
 * path in the base URL. The address path is relative and is appended to that base path. Boolean
 * flags are always sent as true or false.
 */
interface SoldPropertyApi {

    /**
     * One property's details; the flags ask for the optional sections of the response.
     */
    @GET("/v1/Property/Sold/Details/{property_id}.json")
    suspend fun getSoldPropertyDetails(
        @Path("property_id") propertyIds: String,
        @Query("return_nearby_sale") returnNearbySale: Boolean,
        @Query("return_nearby_sold") returnNearbySold: Boolean,
        @Query("return_market_insights") returnMarketInsights: Boolean,
        @Query("return_estimate_trends") returnEstimateTrends: Boolean,
        @Query("return_buyer_demand") returnBuyerDemand: Boolean,
    ): Response<SoldPropertyDetailsResponse>

    /**
     * Addresses matching the typed text; a null type asks for every kind of address.
     */
    @GET("v1/Property/Address.json")
    suspend fun getSearchResultsByAddress(
        @Query("search") searchText: String,
        @Query("type") type: Int?,
    ): Response<AddressSearchResponseDto>
}
