/*
 * Declares two Retrofit GET requests, and the second takes its URL wholly from the caller.
 */
package nz.co.fenrevel.trixel.tracking.network

import retrofit2.http.GET
import retrofit2.http.Url

interface TrixelApi {
    @GET("trixel/init")
    suspend fun initTrixel()

    @GET
    suspend fun sendReviewAnalyticsToRMA(@Url imgUrl: String)
}
