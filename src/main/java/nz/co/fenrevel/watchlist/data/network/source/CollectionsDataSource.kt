/*
 * Wraps each collections API endpoint in one suspending method that builds the request body where
 * one is needed and returns the API's result unchanged. Nothing is cached or mapped here; callers
 * such as the repository turn the results into domain models. Every method goes through the single
 * lazily created api, so the first call of any method pays for creating it.
 */
package nz.co.fenrevel.watchlist.data.network.source

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.network.api.ListingCollectionsAPI
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.data.network.model.AddListingCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.BulkAddListingsToCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.BulkRemoveListingsFromCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.CreateEditCollectionRequest
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkRequest

/**
 * The collections API calls; the Retrofit API is created on the first request, then reused.
 */
@Instrumented
class CollectionsDataSource(private val retrofitService: RetrofitService) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create the API
     * once.
     */
    private val api: ListingCollectionsAPI by lazy { retrofitService.retrofit.create(ListingCollectionsAPI::class.java) }

    /**
     * The same CreateEditCollectionRequest type carries the name for both create and rename.
     */
    suspend fun createCollection(name: String) = api.createCollection(CreateEditCollectionRequest(name))

    suspend fun retrieveCollections(provideWatchlistAsCollection: Boolean, vertical: String?, provideShared: Boolean) =
        api.getCollectionSummaries(provideWatchlistAsCollection, vertical, provideShared)

    /**
     * The page number and size pass through as given; the paging source numbers pages from 1.
     */
    suspend fun retrieveCollection(
        collectionId: String,
        pageSize: Int,
        page: Int,
        filterBy: String?,
        sortBy: String?,
        vertical: String?,
    ) = api.getCollectionListings(collectionId, pageSize, page, filterBy, sortBy, vertical)

    suspend fun deleteCollection(collectionId: String) = api.deleteCollection(collectionId)

    /**
     * This method takes the name before the id, but the API call takes the id first. Keep both
     * orders in mind when changing either signature.
     */
    suspend fun updateCollectionName(collectionName: String, collectionId: String) =
        api.updateCollectionName(collectionId, CreateEditCollectionRequest(collectionName))

    /**
     * A single add sends the listing in a request body, while a single removal passes the listing
     * id straight to the API call.
     */
    suspend fun addToCollection(collectionId: String, listingId: String) =
        api.addListingToCollection(collectionId, AddListingCollectionRequest(listingId))

    /**
     * Bulk add and bulk remove wrap the whole id list in one request body, so a whole batch is one
     * call.
     */
    suspend fun bulkAddToCollection(collectionId: String, listingIds: List<String>) =
        api.bulkAddListingToCollection(collectionId, BulkAddListingsToCollectionRequest(listingIds))

    suspend fun removeFromCollection(collectionId: String, listingId: String) =
        api.deleteListingFromCollection(collectionId, listingId)

    suspend fun bulkRemoveFromCollection(collectionId: String, listingIds: List<String>) =
        api.bulkRemoveListingsFromCollection(collectionId, BulkRemoveListingsFromCollectionRequest(listingIds))

    suspend fun getShareSummary(sharedToken: String) = api.getShareSummary(sharedToken)

    suspend fun joinCollection(sharedToken: String) = api.joinCollection(sharedToken)

    /**
     * The share-link request is built with its defaults every time; the collection id is the only
     * input.
     */
    suspend fun generateShareLink(collectionId: String) = api.generateShareLink(collectionId, ShareLinkRequest())

    suspend fun leaveCollection(collectionId: String) = api.leaveCollection(collectionId)
}
