package nz.co.fenrevel.watchlist.data.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.network.model.AddListingCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.BulkAddListingsToCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.BulkRemoveListingsFromCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.data.network.model.CreateEditCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.GenericResponse
import nz.co.fenrevel.watchlist.data.network.model.JoinCollectionResponse
import nz.co.fenrevel.watchlist.data.network.model.MemberCollectionsSummaryResponse
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkRequest
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Instrumented
interface ListingCollectionsAPI {
    /**
     * Gets a list of collection summaries available for the member.
     *
     * @param provideWatchlistAsCollection Provide the Watchlist as a Collection.
     * @param vertical The Trade Me vertical to query.
     * @param provideShared True if members of shared collections wish to see the latest activity from those collections in this response.
     *
     * @return A summary of list of available collections for the member.
     */
    @GET("v1/ListingCollections.json")
    suspend fun getCollectionSummaries(
        @Query("provide_watchlist") provideWatchlistAsCollection: Boolean,
        @Query("vertical") vertical: String?,
        @Query("provide_shared") provideShared: Boolean,
    ): Response<MemberCollectionsSummaryResponse>

    /**
     * Get all the listings in a collection.
     *
     * @param collectionId Unique identifier for the collection.
     * @param pageSize We will limit results to this number per page.
     * @param page The page to pull results from for listings.
     * @param filterBy A Filter string.
     * @param sortBy A Sort string.
     * @param vertical The vertical to apply for queries, if different from the current vertical given by the host name.
     *
     * @return The collection DTO for the member.
     */
    @GET("v1/ListingCollections/{collection_id}.json")
    suspend fun getCollectionListings(
        @Path("collection_id") collectionId: String,
        @Query("listing_page_size") pageSize: Int?,
        @Query("listing_page") page: Int?,
        @Query("filter_by") filterBy: String?,
        @Query("sort_by") sortBy: String?,
        @Query("vertical") vertical: String?,
    ): Response<CollectionDTO>

    /**
     * Creates a new collection for a member.
     *
     * @param request Create collection request to use for the new collection.
     * @return The collection summary for the newly created collection.
     */
    @POST("v1/ListingCollections.json")
    suspend fun createCollection(
        @Body request: CreateEditCollectionRequest,
    ): Response<CollectionSummaryDTO>

    /**
     * Deletes a collection for a member.
     *
     * @param collectionId Unique identifier for the collection.
     * @return Standard response representing the success of the delete request.
     */
    @DELETE("v1/ListingCollections/{collection_id}.json")
    suspend fun deleteCollection(
        @Path("collection_id") collectionId: String,
    ): Response<GenericResponse>

    /**
     * Leaves as a shared collection for a member.
     *
     * @param collectionId Unique identifier for the collection.
     * @return Standard response representing the success of the delete request.
     */
    @DELETE("v1/ListingCollections/{collection_id}/Access.json")
    suspend fun leaveCollection(
        @Path("collection_id") collectionId: String,
    ): Response<GenericResponse>

    /**
     * Adds a member to a collection via a share token.
     *
     * @param token share token granted to another member.
     * @return Returns a Collection Summary on success.
     */
    @POST("v1/ListingCollections/Join.json")
    suspend fun joinCollection(@Query("token") token: String): Response<JoinCollectionResponse>

    /**
     * Gets information about a collection share token.
     *
     * @param token share token granted to another member.
     * @return Returns a Collection Summary on success.
     */
    @GET("v1/ListingCollections/ShareSummary.json")
    suspend fun getShareSummary(@Query("token") token: String): Response<ShareSummaryResponse>

    /**
     * Get a share token.
     *
     * @param collectionId Unique identifier for the collection.
     * @param request share link request to use to generate the share token
     * @return Returns a share token on success.
     */
    @POST("v1/ListingCollections/{collection_id}/ShareLink.json")
    suspend fun generateShareLink(@Path("collection_id") collectionId: String,
                          @Body request: ShareLinkRequest,): Response<ShareLinkResponse>

    /**
     * Add a listing to a collection.
     *
     * @param collectionId Unique identifier for the collection.
     * @param request request to add listing to collection
     * @return Returns a Collection Summary on success.
     */
    @POST("v1/ListingCollections/{collection_id}/Listings.json")
    suspend fun addListingToCollection(
        @Path("collection_id") collectionId: String,
        @Body request: AddListingCollectionRequest
    ): Response<CollectionSummaryDTO>

    /**
     * Adds multiple listings to an existed listing collection.
     *
     * @param collectionId Unique identifier for the collection.
     * @param request request to add multiple listings to collection
     * @return Returns a generic response success.
     */
    @POST("v1/ListingCollections/{collectionId}/Listings/BulkAdd.json")
    suspend fun bulkAddListingToCollection(
        @Path("collectionId") collectionId: String,
        @Body request: BulkAddListingsToCollectionRequest,
    ): Response<GenericResponse>

    /**
     * Bulk remove listings from existed listings collection
     *
     * @param collectionId Unique identifier for the collection.
     * @param request request to remove multiple listings from collection
     * @return Returns a generic response success.
     */
    @POST("v1/ListingCollections/{collectionId}/Listings/BulkRemove.json")
    suspend fun bulkRemoveListingsFromCollection(
        @Path("collectionId") collectionId: String,
        @Body request: BulkRemoveListingsFromCollectionRequest,
    ): Response<GenericResponse>

    /**
     * Deletes a listing from a collection.
     *
     * @param collectionId Unique identifier for the collection.
     * @param listingId Unique identifier for the listing.
     * @return Standard response representing the success or failure of the delete request.
     */
    @DELETE("v1/ListingCollections/{collection_id}/Listings/{listing_id}.json")
    suspend fun deleteListingFromCollection(
        @Path("collection_id") collectionId: String,
        @Path("listing_id") listingId: String,
    ): Response<GenericResponse>

    /**
     * Updates a collection name for a member.
     *
     * @param collectionId Unique identifier for the collection.
     * @param request The update the collection name request to use for the existing collection.
     * @return Standard response representing the success of the update request.
     */
    @POST("v1/ListingCollections/{collection_id}.json")
    suspend fun updateCollectionName(
        @Path("collection_id") collectionId: String,
        @Body request: CreateEditCollectionRequest,
    ): Response<GenericResponse>
}
