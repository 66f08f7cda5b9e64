/*
 * Declares a Retrofit endpoint that sends the typed text as the search query parameter and returns
 * address suggestions.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.data.model.AddressSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Instrumented
interface AddressSearchApi {
    /**
     * The Response wrapper lets callers check the HTTP status, because a non-2xx reply does not
     * throw.
     */
    @GET("v1/Property/Address.json")
    suspend fun getAddressSuggestions(
        @Query("search") searchText: String,
    ): Response<AddressSearchResponse>
}
