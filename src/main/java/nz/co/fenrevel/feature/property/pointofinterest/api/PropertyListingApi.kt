/*
 * Declares a Retrofit call that posts commute details for one listing and receives travel times.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.data.model.LDPCommuteInfo
import nz.co.fenrevel.feature.property.pointofinterest.data.model.TravelTimeLDPResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
interface PropertyListingApi {

    /**
     * listingId fills the URL path and commuteInfo is serialized as the body, while the raw
     * Response keeps the HTTP status for the caller.
     */
    @POST("v1/Property/Listings/{listingId}/CommuteContext.json")
    suspend fun getTravelTime(
        @Path("listingId") listingId: String,
        @Body commuteInfo: LDPCommuteInfo,
    ): Response<TravelTimeLDPResponse>
}
