/*
 * Declares the Retrofit endpoints for a member's favourites. They save searches and sellers;
 * change the email frequency, push setting or label of an existing favourite; delete one; and list
 * saved searches. Save, update and delete come in more than one form: suspend, Retrofit Call or
 * RxJava Observable. Each form hits the same path, so callers pick the one that fits their
 * threading. An existing favourite is addressed by its numeric id plus a FavouriteType in the
 * path. All but the plain Call return the full Response, so the caller checks the HTTP status.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.request.SaveSearchUpdateRequest
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash resolve against the base URL's path, but the push path starts with
 * "/" and resolves from the host root. Email frequency is sent as an EmailFrequency path value,
 * while push takes its frequency as a plain String.
 */
@Instrumented
interface FavouriteApi {
    /**
     * Save a search as a favourite.
     */
    @POST("v1/Favourites/Search.json")
    suspend fun saveSearchSuspend(@Body params: SaveSearchRequest): Response<FavouritesUpdateResponse>

    /**
     * Save a member as a favourite seller.
     */
    @POST("v1/Favourites/Seller.json")
    suspend fun saveSellerSuspend(@Body params: SaveSellerRequest): Response<FavouritesUpdateResponse>

    /**
     * Update an existing favourite.
     */
    @POST("v1/Favourites/{favourite_id}/{type}/{frequency}.json")
    suspend fun updateSuspend(
        @Path("favourite_id") favouriteId: Int,
        @Path("type") type: FavouriteType,
        @Path("frequency") frequency: EmailFrequency
    ): Response<FavouritesUpdateResponse>

    /**
     * Enable push notifications for an existing favourite.
     */
    @PUT("/v1/Favourites/{favouriteId}/{type}/push/{frequency}.json")
    suspend fun enablePushForFavourite(
        @Path("favouriteId") favouriteId: Int,
        @Path("type") type: FavouriteType,
        @Path("frequency") frequency: String
    ): Response<FavouritesUpdateResponse>

    /**
     * Delete this favourite.
     */
    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    fun delete(
        @Path("favourite_id") favouriteId: Int,
        @Path("favourite_type") favouriteType: FavouriteType
    ): Call<FavouritesUpdateResponse>

    /**
     * Delete this favourite.
     */
    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    suspend fun deleteSuspend(
        @Path("favourite_id") favouriteId: Int,
        @Path("favourite_type") favouriteType: FavouriteType
    ): Response<FavouritesUpdateResponse>

    /**
     * Delete this favourite.
     */
    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    fun deleteRx(
        @Path("favourite_id") favouriteId: Int,
        @Path("favourite_type") favouriteType: FavouriteType
    ): Observable<Response<FavouritesUpdateResponse>>

    /**
     * Update the label of a particular favourite search.
     */
    @PUT("v1/Favourites/{favourite_id}/{type}/label.json")
    suspend fun updateLabelSuspend(
        @Path("favourite_id") favouriteId: Int,
        @Path("type") type: FavouriteType,
        @Body params: SaveSearchUpdateRequest
    ): Response<FavouritesUpdateResponse>

    /**
     * The member's saved searches; filter is the search type, e.g. "All".
     */
    @GET("v1/Favourites/Searches/{filter}.json")
    fun retrieveSearchesRx(
        @Path("filter") filter: String,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Observable<Response<FavouriteSearchesContainer>>

    /**
     * Rx form of saveSearchSuspend with the same body. With a Response result, HTTP error codes
     * arrive as emitted values; only failures such as network errors reach onError.
     */
    @POST("v1/Favourites/Search.json")
    fun saveSearchRx(@Body params: SaveSearchRequest): Observable<Response<FavouritesUpdateResponse>>

    /**
     * Rx form of updateSuspend. The favourite's id, type and new email frequency all go in the
     * path, and no body is sent.
     */
    @POST("v1/Favourites/{favourite_id}/{type}/{frequency}.json")
    fun updateRx(
        @Path("favourite_id") favouriteId: Int,
        @Path("type") type: FavouriteType,
        @Path("frequency") frequency: EmailFrequency
    ): Observable<Response<FavouritesUpdateResponse>>
}
