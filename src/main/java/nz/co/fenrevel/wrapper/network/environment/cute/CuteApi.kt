/*
 * Declares a Retrofit endpoint that fetches the environment list.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import retrofit2.Response
import retrofit2.http.GET

interface CuteApi {

    @GET("/v1/env")
    suspend fun listEnvironments(): Response<List<EnvironmentStatus>>
}
