/*
 * Declares a suspend Retrofit DELETE that removes one recent search by the id in its path and
 * returns the parsed body.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.http.DELETE
import retrofit2.http.Path

@Instrumented
interface DynamicHomeFeedApi {
    /**
     * Delete a given search.
     */
    @DELETE("v1/Search/RecentSearches/{search_id}.json")
    suspend fun deleteRecentSearch(@Path("search_id") searchId: String? = null): GenericResponse
}
