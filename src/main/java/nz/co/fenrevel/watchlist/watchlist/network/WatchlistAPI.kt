package nz.co.fenrevel.watchlist.watchlist.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.network.model.GenericResponse
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative, so the Retrofit base URL must end with a slash. Calls return Response rather
 * than throwing on HTTP errors, so callers must check isSuccessful. Note Watchlist and WatchList
 * casing differs between endpoints.
 */
@Instrumented
internal interface WatchlistAPI {

    /**
     * Saves a listing to a user's watchlist.
     * <br/>
     * @param request listing to save and its email options
     */

    @POST(value = "v1/MyFenreVel/WatchList/Add.json")
    suspend fun addToWatchlistWithOptions(
        @Body request: SaveToWatchlistRequest
    ): Response<GenericResponse>


    /**
     * Removes a watchlist item.
     * <br/>
     * @param listingId Listing id
     */
    @DELETE(value = "v1/MyFenreVel/WatchList/{listing_id}.json")
    suspend fun removeListingFromWatchlist(
        @Path(value = "listing_id") listingId: String
    ): Response<GenericResponse>

    /**
     * Retrieves the items that a user has added to their watchlist.
     * <br/>
     * @param filter watchlist filter
     */
    @GET(value = "v1/MyFenreVel/Watchlist/{filter}.json")
    suspend fun retrieveWatchlist(
        @Path(value = "filter") filter: String
    ): Response<WatchlistDTO>
}
