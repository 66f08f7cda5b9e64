/*
 * Wraps each collection network call from CollectionsDataSource in getAPIResult and parse on the
 * injected dispatcher, and keeps the summary cache in step with calls that change which
 * collections exist or what they are named. Reads such as a collection page, a share summary or a
 * share link return the parsed response unchanged. Deletes, renames and leaves touch the cache
 * only when the response reports success, while a join notifies the cache of a created collection
 * after each parsed response. Observers follow these cache changes through the flow returned by
 * hasChanges.
 */
package nz.co.fenrevel.watchlist.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.cache.CollectionUpdates
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.mapper.Mapper
import nz.co.fenrevel.watchlist.data.network.helper.getAPIResult
import nz.co.fenrevel.watchlist.data.network.helper.parse
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.GenericResponse
import nz.co.fenrevel.watchlist.data.network.model.JoinCollectionResponse
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource

/**
 * Repository to access collection detail and to delete, rename, share, join and leave collections.
 * Acts as bridge between the network data source and the local collection caches.
 *
 * Network response is mapped to an application model [Collection].
 */
class CollectionsRepository(
    private val dataSource: CollectionsDataSource,
    private val collectionMapper: Mapper<CollectionDTO, Collection>,
    private val summaryCache: CollectionCache,
    private val watchlistCollectionDataStore: WatchlistCollectionDataStore,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Fetches one page of a collection, passing the optional filter, sort and vertical values
     * through as given, then maps the parsed DTO to the domain Collection with the injected
     * mapper.
     */
    internal suspend fun getCollection(
        collectionId: String,
        pageSize: Int,
        page: Int,
        filterBy: String?,
        sortBy: String?,
        vertical: String?
    ): Collection =
        withContext(dispatcher) {
            getAPIResult {
                dataSource.retrieveCollection(
                    collectionId,
                    pageSize,
                    page,
                    filterBy,
                    sortBy,
                    vertical
                )
            }.parse { dto -> collectionMapper.map(dto) }
        }

    /**
     * Deletes a Collection from the network.
     * Once the network deletion has been confirmed, it removes the Collection from the cached
     * Collection Summaries and clears its stored sort order.
     */
    suspend fun deleteCollection(collectionId: String): GenericResponse =
        withContext(dispatcher) {
            // parse { it } returns the network response as is, with no mapping step, so isSuccess
            // is read straight from it.
            val response = getAPIResult { dataSource.deleteCollection(collectionId) }.parse { it }

            if (response.isSuccess) {
                summaryCache.remove(collectionId, CollectionChangeType.DELETE)
                watchlistCollectionDataStore.clearSortOrder(collectionId)
            }
            response
        }

    suspend fun updateCollectionName(collectionName: String, collectionId: String): GenericResponse =
        withContext(dispatcher) {
            val response = getAPIResult {
                dataSource
                    .updateCollectionName(
                        collectionName = collectionName,
                        collectionId = collectionId
                    )
            }
                .parse { it }

            // The cached summary takes the name that was sent, not one read back from the
            // response, and only when the server reports success.
            if (response.isSuccess) {
                summaryCache.rename(collectionId, collectionName)
            }
            response
        }

    suspend fun getShareSummary(token: String): ShareSummaryResponse = withContext(dispatcher) {
        getAPIResult { dataSource.getShareSummary(sharedToken = token) }
            .parse { it }
    }

    suspend fun joinCollection(token: String): JoinCollectionResponse =
        withContext(dispatcher) {
            getAPIResult { dataSource.joinCollection(sharedToken = token) }
                .parse { it }
                .also {
                    // Unlike delete, rename and leave, this notification has no isSuccess check;
                    // it runs for every parsed response, using the collection id that the response
                    // carries.
                    summaryCache.notifyOfCollectionChange(
                        collectionId = it.collectionId,
                        collectionChangeType = CollectionChangeType.CREATE
                    )
                }
        }
    /**
     * Returns the parsed share link response for the collection; neither the cache nor the data
     * store is touched.
     */
    suspend fun generateShareLink(collectionId: String): ShareLinkResponse =
        withContext(dispatcher) {
            getAPIResult { dataSource.generateShareLink(collectionId) }
                .parse { it }
        }

    suspend fun leaveCollection(collectionId: String): GenericResponse =
        withContext(dispatcher) {
            val response = getAPIResult { dataSource.leaveCollection(collectionId) }
                .parse { it }

            // Removal is tagged LEAVE rather than DELETE so observers can tell the two changes
            // apart, and the stored sort order is not cleared here as it is in deleteCollection.
            if (response.isSuccess) {
                summaryCache.remove(collectionId, CollectionChangeType.LEAVE)
            }
            response
        }

    /**
     * Hands out the summary cache's notifier flow without filtering or mapping, so subscribers
     * receive whatever CollectionUpdates the cache emits.
     */
    fun hasChanges(): Flow<CollectionUpdates> =
        summaryCache.collectionChangeNotifier
}
