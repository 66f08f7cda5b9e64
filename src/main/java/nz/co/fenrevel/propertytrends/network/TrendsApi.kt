/*
 * Declares Retrofit suspend endpoints that return raw Responses, so callers run them in a
 * coroutine and check for success before reading the body.
 */
package nz.co.fenrevel.propertytrends.network

import nz.co.fenrevel.propertytrends.network.dto.PropertyTrendsDto
import nz.co.fenrevel.propertytrends.network.dto.SoldSuburbSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TrendsApi {
    /**
     * The leading slash resolves against the base URL's host root, and city and suburb are
     * URL-encoded into the braces.
     */
    @GET("/v1/Property/Sold/Suburb/{city}/{suburb}.json")
    suspend fun getSuburbTrends(
        @Path("city") city: String,
        @Path("suburb") suburb: String,
    ): Response<SoldSuburbSearchResponse>

    @GET("/v1/Property/Research/HomesPropertyEstimateTrends/{propertyId}.json")
    suspend fun getEstimateTrends(
        @Path("propertyId") propertyId: String,
    ): Response<PropertyTrendsDto>
}
