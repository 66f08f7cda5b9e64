/*
 * Retrofit interface that fetches residential property recommendations as a SearchResponse.
 */
package nz.co.fenrevel.propertyhome.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

@Instrumented
interface PropertyHomeApi {

    /**
     * This is a suspend GET in which each filters entry becomes a query parameter.
     * JvmSuppressWildcards keeps Any? free of a wildcard so that Retrofit can read the type.
     */
    @GET("v1/search/property/residential/recommendations/hp.json")
    suspend fun retrieveRecommendations(@QueryMap filters: Map<String, @JvmSuppressWildcards Any?>?): SearchResponse?
}
