/*
 * Wraps the saved-search Retrofit API and hands back raw Responses, so callers must check the
 * status and body themselves. The API proxy is built from RetrofitService's retrofit only on first
 * use, then reused.
 */
package nz.co.fenrevel.savedsearch.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.network.api.SavedSearchApi
import nz.co.fenrevel.savedsearch.network.client.RetrofitService
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import retrofit2.Response

@Instrumented
class SavedSearchDataStore(private val retrofitService: RetrofitService) {

    private val apiDelegate = lazy { retrofitService.retrofit.create(SavedSearchApi::class.java) }

    private val api: SavedSearchApi by apiDelegate

    /**
     * Only type.value is sent as the search kind; the enum's categoryId list is not passed along.
     */
    suspend fun retrieveSearches(type: SavedSearchType, query: Map<String, Any?>): Response<FavouriteSearchesContainer> =
            api.retrieveSearches(type.value, query)

    suspend fun retrieveCategories(): Response<FavouriteCategoriesContainer> = api.retrieveCategories()

}
