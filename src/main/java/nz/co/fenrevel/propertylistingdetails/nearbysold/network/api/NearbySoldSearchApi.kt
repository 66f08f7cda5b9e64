/*
 * Declares two suspending Retrofit endpoints: one reads a listing's details and the other a
 * property's sold details, optionally with nearby sales. Both return the raw Response, so callers
 * check the status themselves.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.HomeListingDetailsResponse
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting.SoldPropertyDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Instrumented
interface NearbySoldSearchApi {

    /**
     * The fixed photo-size query is part of the path template, and Retrofit appends
     * return_nearby_sold after it.
     */
    @GET("/v1/Property/Sold/Details/{property_id}.json?nearby_sale_photo_size=5")
    suspend fun retrieveSoldPropertyDetails(
        @Path("property_id") homesId: String,
        @Query("return_nearby_sold") returnNearbySold: Boolean,
    ): Response<SoldPropertyDetailsResponse>

    @GET("/v1/Property/Homes/Listing/{listingId}.json")
    suspend fun retrieveHomeListingDetails(
        @Path("listingId") listingId: String,
    ): Response<HomeListingDetailsResponse>
}
