/*
 * Declares the Retrofit suspend endpoints for favourite categories and favourite searches. Each
 * returns the raw Response, so callers can check the HTTP status before reading the body.
 */
package nz.co.fenrevel.savedsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@Instrumented
interface SavedSearchApi {

    @GET("v1/Favourites/Categories.json")
    suspend fun retrieveCategories(): Response<FavouriteCategoriesContainer>

    @GET("v1/Favourites/Searches/{searchType}.json")
    suspend fun retrieveSearches(@Path("searchType") searchType: String, @QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Response<FavouriteSearchesContainer>
}
