/*
 * Fetches recent searches through a RecentSearchApi that is built on first use and then reused.
 */
package nz.co.fenrevel.recentsearch.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.network.api.RecentSearchApi
import nz.co.fenrevel.recentsearch.network.client.RetrofitService

@Instrumented
internal class RecentSearchDataSource(private val retrofitService: RetrofitService) {

    /**
     * The provider serves as the lazy initializer, so the API is created once, on the first access
     * of api.
     */
    private val apiDelegate = lazy(RecentSearchApiProvider(retrofitService))

    private val api: RecentSearchApi by apiDelegate

    /**
     * Passes both arguments through to the API unchanged.
     */
    suspend fun recentSearch(
        categoryIds: String?,
        returnFavouriteId: Boolean
    ) = api.retrieveRecentSearches(categoryIds, returnFavouriteId)
}
