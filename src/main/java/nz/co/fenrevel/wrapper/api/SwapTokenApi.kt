package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.request.SwapTokenRequest
import nz.co.fenrevel.wrapper.model.response.SwapTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Api interface for the swap token app.
 */
@Instrumented
interface SwapTokenApi {

    /**
     * Swaps the signed-in member's token for one of the app whose consumer key is in the request.
     */
    @POST("SwapToken.json")
    fun retrieveSwapTokenRx(@Body request: SwapTokenRequest): Observable<Response<SwapTokenResponse>>
}
