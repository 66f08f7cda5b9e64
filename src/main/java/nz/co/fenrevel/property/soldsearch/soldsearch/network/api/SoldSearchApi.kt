package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit API for searching sold properties.
 */
@Instrumented
interface SoldSearchApi {

    /**
     * Searches for sold properties.
     *
     * @param request Search request with filter parameters
     * @return Response containing the sold search results
     */
    @POST("/v1/Property/Sold/Search.json")
    suspend fun search(
        @Body request: SoldSearchRequest,
    ): Response<SoldSearchResponse>
}
