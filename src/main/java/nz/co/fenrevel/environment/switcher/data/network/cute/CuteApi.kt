/*
 * Retrofit declaration of GET /v1/env, returning the raw HTTP response wrapping a list of
 * environment statuses.
 */
package nz.co.fenrevel.environment.switcher.data.network.cute

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.Response
import retrofit2.http.GET

@Instrumented
internal interface CuteApi {

    @GET("/v1/env")
    suspend fun listEnvironments(): Response<List<EnvironmentStatus>>
}
