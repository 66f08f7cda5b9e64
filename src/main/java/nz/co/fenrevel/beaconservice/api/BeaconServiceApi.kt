/*
 * Declares the two POST collect endpoints as suspend functions. They return the raw Response, so
 * callers must check the HTTP status themselves.
 */
package nz.co.fenrevel.beaconservice.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.beaconservice.api.model.CollectRequest
import nz.co.fenrevel.beaconservice.api.model.CollectRequestV2Item
import nz.co.fenrevel.beaconservice.api.model.CollectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Instrumented
internal interface BeaconServiceApi {

    /**
     * Because the path starts with a slash, it resolves from the host root and drops any path in
     * the base URL.
     */
    @POST("/v1/collect")
    suspend fun collect(
        @Body mapDotsRequest: CollectRequest,
    ): Response<CollectResponse>

    /**
     * Version 2 sends a bare JSON array of items instead of a wrapping request object.
     */
    @POST("/v2.0/collect")
    suspend fun collect(
        @Body events: List<CollectRequestV2Item>,
    ): Response<CollectResponse>
}
