/*
 * Retrofit interface offering one address autocomplete endpoint in two forms: an RxJava Observable
 * and a plain Call.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.response.AddressAutocompleteResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Instrumented
interface PropertySalesDataApi {

    /**
     * A null searchTerm drops the search_term query parameter from the request entirely.
     */
    @GET("v1/Property/SalesData/Autocomplete.json")
    fun addressAutocompleteRx(@Query("search_term") searchTerm: String? = null): Observable<Response<AddressAutocompleteResponse>>

    /**
     * Same request as addressAutocompleteRx; the returned Call does nothing until executed or
     * enqueued.
     */
    @GET("v1/Property/SalesData/Autocomplete.json")
    fun addressAutocomplete(@Query("search_term") searchTerm: String? = null): Call<AddressAutocompleteResponse>
}
