/*
 * Declares the Retrofit endpoints for tracking sold homes: reading a property's tracking options,
 * starting and stopping tracking, listing tracked properties by type, and fetching suggested
 * addresses. Each is a suspend function that returns a raw Response, so HTTP errors arrive as
 * unsuccessful responses rather than exceptions.
 */
package nz.co.fenrevel.platform.propertytrackhome.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingOptionsResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.SuggestedAddressesResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackedHomesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Instrumented
internal interface TrackHomesApi {

    @GET("/v1/Property/Sold/Details/{propertyId}/Track/Options.json")
    suspend fun getPropertyTrackingOptions(
        @Path("propertyId") propertyId: String
    ): Response<SoldPropertyTrackingOptionsResponse>

    /**
     * Track and untrack share one path and one response type and differ only in HTTP method; the
     * request body is serialized by the configured converter.
     */
    @POST("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun trackHome(
        @Path("propertyId") propertyId: String,
        @Body request: SoldPropertyTrackingRequest
    ): Response<SoldPropertyTrackingResponse>

    @DELETE("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun untrackHome(
        @Path("propertyId") propertyId: String
    ): Response<SoldPropertyTrackingResponse>

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path, while the absolute paths above replace that path.
     */
    @GET("v1/Property/Sold/Tracks.json")
    suspend fun getTrackedProperties(
        @Query("type") type: String
    ): Response<TrackedHomesResponse>

    @GET("v1/Property/Sold/Suggestions.json")
    suspend fun getTrackSuggestions(): Response<SuggestedAddressesResponse>
}
