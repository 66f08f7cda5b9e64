/*
 * Retrofit endpoint that posts a token swap request to SwapToken.json, relative to the base URL.
 */
package nz.co.fenrevel.wrapper.auth.swap

import retrofit2.http.Body
import retrofit2.http.POST

interface TokenSwapApi {

    @POST("SwapToken.json")
    suspend fun swapToken(@Body tokenSwapRequest: TokenSwapRequest): TokenSwapResponse
}
