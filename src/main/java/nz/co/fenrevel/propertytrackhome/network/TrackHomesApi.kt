/*
 * Declares the Retrofit suspend endpoints for listing tracked sold properties, fetching the
 * tracking reasons offered for one property, and starting or stopping tracking of it.
 */
package nz.co.fenrevel.propertytrackhome.network

import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingOptionsResponse
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingResponse
import nz.co.fenrevel.propertytrackhome.network.model.TrackedHomesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call returns the raw Response, so an HTTP error status comes back as a value to check
 * rather than as a thrown exception.
 */
interface TrackHomesApi {
    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, whereas the
     * other three start from the host root.
     */
    @GET("v1/Property/Sold/Tracks.json")
    suspend fun getTrackedProperties(
        @Query("type") type: String,
    ): Response<TrackedHomesResponse>

    @GET("/v1/Property/Sold/Details/{propertyId}/Track/Options.json")
    suspend fun getPropertyTrackingOptions(
        @Path("propertyId") propertyId: String,
    ): Response<SoldPropertyTrackingOptionsResponse>

    @POST("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun trackHome(
        @Path("propertyId") propertyId: String,
        @Body request: SoldPropertyTrackingRequest,
    ): Response<SoldPropertyTrackingResponse>

    /**
     * Uses the same path as trackHome; only the HTTP method decides whether tracking starts or
     * stops.
     */
    @DELETE("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun untrackHome(
        @Path("propertyId") propertyId: String,
    ): Response<SoldPropertyTrackingResponse>
}
