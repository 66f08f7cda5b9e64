/*
 * Declares a Retrofit suspend endpoint that fetches one listing's agent updates and returns the
 * whole Response, so callers check the status before reading the body.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.agentupdates.api.model.AgentUpdatesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface AgentUpdatesApi {

    @GET("/v1/Property/Listing/{listingId}/AgentUpdate.json?include_deleted=0")
    suspend fun fetchAgentUpdates(
        @Path("listingId") listingId: String,
    ): Response<AgentUpdatesResponse>
}
