/*
 * Wraps the watchlist REST endpoints behind suspend calls that return raw Retrofit responses, so
 * status and body handling is left to callers. The API proxy is created on first use from the
 * shared Retrofit instance.
 */
package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.data.network.model.GenericResponse
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO
import nz.co.fenrevel.watchlist.watchlist.network.SaveToWatchlistRequest
import nz.co.fenrevel.watchlist.watchlist.network.WatchlistAPI
import retrofit2.Response

@Instrumented
class WatchlistDataSource(
    private val retrofitService: RetrofitService
) {
    /**
     * The property is a Lazy wrapped in another lazy delegate, so the proxy is created only when a
     * method first reads endpoint.value.
     */
    private val endpoint: Lazy<WatchlistAPI> by lazy {
        lazy { retrofitService.retrofit.create(WatchlistAPI::class.java) }
    }

    suspend fun remove(
        listingId: String
    ): Response<GenericResponse> = endpoint.value.removeListingFromWatchlist(listingId)

    suspend fun add(
        listingId: String,
        searchQueryId: String?
    ): Response<GenericResponse> =
        endpoint.value.addToWatchlistWithOptions(
            SaveToWatchlistRequest(
                listingId = listingId,
                referringSearchQueryId = searchQueryId
            )
        )

    /**
     * The summary is always requested with the filter "All".
     */
    suspend fun getWatchlistSummary(): Response<WatchlistDTO> = endpoint.value.retrieveWatchlist(filter = "All")
}
