/*
 * Declares the Retrofit endpoint that fetches property estimates for one listing, returning the
 * full HTTP response so callers can inspect its status.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEstimates

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
internal interface InsightsAPI {

    @GET("v1/Property/Research/Estimates/{listingId}.json")
    suspend fun retrievePropertyEstimates(
        @Path("listingId") listingId: String
    ): Response<PropertyEstimates>
}
