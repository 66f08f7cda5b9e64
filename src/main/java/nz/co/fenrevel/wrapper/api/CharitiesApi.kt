/*
 * Declares one Retrofit GET for the charity list. It returns an Observable of the full Response,
 * so the caller checks the status.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Charity
import retrofit2.Response
import retrofit2.http.GET

@Instrumented
interface CharitiesApi {
    /**
     * Retrieve the list of all charities
     */
    @GET("v1/Charities.json")
    fun retrieveCharitiesRx(): Observable<Response<List<Charity>>>
}
