/*
 * Runs each collection and watchlist network call on the injected dispatcher, unwraps it through
 * getAPIResult and parse, and maps DTOs to CollectionSummary domain objects. It keeps the
 * CollectionCache in step. Creation adds the new DTO to the cache, and a network fetch of all
 * collections replaces the cached list. Every create or membership change sends a notification
 * keyed by collection id, with CREATE or UPDATE as the change type. Both notifier properties pass
 * the cache's own flows straight through, so observers see these cache updates, not values emitted
 * by this repository.
 */
package nz.co.fenrevel.watchlist.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.cache.CollectionUpdates
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.mapper.Mapper
import nz.co.fenrevel.watchlist.data.network.helper.getAPIResult
import nz.co.fenrevel.watchlist.data.network.helper.parse
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.data.network.model.GenericResponse
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO

@Instrumented
class CollectionSummaryRepository(
    private val dataSource: CollectionsDataSource,
    private val watchlistDataSource: WatchlistDataSource,
    private val collectionSummaryMapper: Mapper<CollectionSummaryDTO, CollectionSummary>,
    private val watchlistSummaryMapper: Mapper<WatchlistDTO, CollectionSummary>,
    private val summaryCache: CollectionCache,
    private val dispatcher: CoroutineDispatcher,
    private val verticalConfig: CollectionsVerticalConfiguration
) {
    val collectionsChangeNotifier: SharedFlow<List<CollectionSummaryDTO>> = summaryCache.latestCollectionFlow

    val collectionDetailsChangeNotifier: Flow<CollectionUpdates?> = summaryCache.collectionChangeNotifier

    suspend fun createCollection(
        name: String
    ): CollectionSummary {
        return withContext(dispatcher) {
            // The cache keeps the raw DTO. Mapping to the domain type happens only after the DTO
            // is added and the CREATE notification is sent.
            getAPIResult { dataSource.createCollection(name) }
                .parse { it }
                .also {
                    summaryCache.add(it)
                    summaryCache.notifyOfCollectionChange(it.id, CollectionChangeType.CREATE)
                }
                .let { collectionSummaryMapper.map(it) }
        }
    }

    suspend fun getWatchlistSummary(): CollectionSummary {
        return withContext(dispatcher) {
            // The watchlist summary skips the cache and sends no change notification.
            getAPIResult { watchlistDataSource.getWatchlistSummary() }.parse {
                watchlistSummaryMapper.map(it)
            }
        }
    }

    /**
     * Returns mapped summaries with the ALL_SAVED_LISTINGS entry first. sortedByDescending on a
     * Boolean puts true first and is stable, so all other entries keep their source order.
     */
    suspend fun getCollections(
        fetchFromCache: Boolean,
        provideWatchlistAsCollection: Boolean,
        provideShared: Boolean
    ): List<CollectionSummary> {
        return withContext(dispatcher) {
            // The cached list is used only when fetchFromCache is true and the cache is non-empty.
            // On that path provideWatchlistAsCollection, provideShared and the vertical filter are
            // not applied, so the list reflects whatever flags the last fetch used.
            val response: List<CollectionSummaryDTO> =
                if (fetchFromCache && summaryCache.latestCollections.isNotEmpty()) {
                    summaryCache.latestCollections
                } else {
                    // The filter is null when the configuration returns no filter, and it is
                    // passed to the data source as null.
                    val verticalFilter = verticalConfig.getCollectionSummariesVerticalFilter()?.value
                    getAPIResult {
                        dataSource.retrieveCollections(
                            provideWatchlistAsCollection,
                            verticalFilter,
                            provideShared
                        )
                    }.parse { it }.let {
                        // Every network fetch overwrites the whole cached list, so a later cached
                        // read returns exactly this result.
                        summaryCache.cacheReplace(it.collections)
                        it.collections
                    }
                }
            // All saved listings goes first
            collectionSummaryMapper.map(response)
                .sortedByDescending { it.type == CollectionType.ALL_SAVED_LISTINGS }
        }
    }

    suspend fun addToCollection(collectionId: String, listingId: String): CollectionSummary {
        return withContext(dispatcher) {
            // Only a change notification is sent. The cached collection list is not edited here,
            // so it keeps its earlier contents until the next network fetch.
            getAPIResult { dataSource.addToCollection(collectionId, listingId) }.parse { it }.also {
                summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.UPDATE)
            }.let { collectionSummaryMapper.map(it) }
        }
    }

    suspend fun bulkAddToCollection(collectionId: String, listingId: List<String>): GenericResponse {
        return withContext(dispatcher) {
            // One UPDATE notification is sent per call, however many listing ids are passed.
            getAPIResult { dataSource.bulkAddToCollection(collectionId, listingId) }.parse { it }.also {
                summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.UPDATE)
            }
        }
    }

    suspend fun removeFromCollection(collectionId: String, listingId: String): GenericResponse {
        return withContext(dispatcher) {
            // The notification runs only after parse returns a value, so the call must complete
            // through getAPIResult first.
            getAPIResult { dataSource.removeFromCollection(collectionId, listingId) }.parse { it }.also {
                summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.UPDATE)
            }
        }
    }

    suspend fun bulkRemoveFromCollection(collectionId: String, listingIds: List<String>): GenericResponse {
        return withContext(dispatcher) {
            // As with single removal, the GenericResponse is returned unchanged and the cached
            // list is left as it was.
            getAPIResult { dataSource.bulkRemoveFromCollection(collectionId, listingIds) }.parse { it }
                .also { summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.UPDATE) }
        }
    }
}
