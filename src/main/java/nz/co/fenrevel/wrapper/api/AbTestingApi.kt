/*
 * Declares one Retrofit GET that fetches search experiment features as a Single holding the full
 * HTTP Response.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.AllFeaturesResponse
import retrofit2.Response
import retrofit2.http.GET

@Instrumented
interface AbTestingApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of the base
     * URL's path.
     */
    @GET("/v1/Search/SearchExperiments/Features.json")
    fun retrieveSearchExperimentFeaturesRx(): Single<Response<AllFeaturesResponse>>
}
