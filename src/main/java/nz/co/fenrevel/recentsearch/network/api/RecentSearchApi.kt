/*
 * Declares the Retrofit endpoint for recent searches, returning the raw Response so callers can
 * check the status before reading the body.
 */
package nz.co.fenrevel.recentsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.network.model.RecentSearchDTOItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Network API for Recent Searches.
 */
@Instrumented
internal interface RecentSearchApi {
    /**
     * The path is resolved against the base URL that RetrofitService sets, and a null categoryIds
     * leaves the query parameter out.
     */
    @GET("v1/Search/RecentSearches.json")
    suspend fun retrieveRecentSearches(
        @Query("category_ids") categoryIds: String?,
        @Query("return_favourite_id") returnFavouriteId: Boolean,
    ): Response<List<RecentSearchDTOItem>>
}
