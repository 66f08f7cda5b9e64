package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.network.helper.ApiResponse
import nz.co.fenrevel.watchlist.data.network.helper.getAPIResult
import nz.co.fenrevel.watchlist.data.network.model.GenericResponse
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistStatusResponse
import nz.co.fenrevel.watchlist.watchlist.model.toWatchlistItemStatus
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException

@Instrumented
class WatchlistRepository(
    private val watchlistCache: WatchlistCacheable,
    private val dataSource: WatchlistDataSource,
    private val watchlistIncrementable: WatchlistIncrementable,
    private val collectionCache: CollectionCache,
    private val dispatcher: CoroutineDispatcher
) : WatchlistRepositoryApi {

    /**
     * Adds the specified listing to the watchlist through the data source and,
     * on success, updates the locally cached watchlist state.
     * Throws an exception when the returned API response indicates a failure.
     * @param listingId The id of the listing to be added to the watchlist
     * @param searchQueryId The id of the search query the Listing was discovered in
     * @return the status of the listing after it was added.
     */
    suspend fun addToWatchlist(listingId: String, searchQueryId: String?): WatchlistItemStatus {
        // Both the network call and the cache updates run on the injected dispatcher.
        return withContext(dispatcher) {
            val apiResponse =
                getAPIResult { dataSource.add(listingId, searchQueryId) }

            // This throws before any local state changes, so a failed request leaves the cache,
            // count and collection listeners untouched.
            handleWatchlistResponse(apiResponse, "Adding listing to the watchlist failed")

            val watchlistItemStatus = WatchlistStatusResponse(true, listingId)
            // The cache entry is written before the count and collection notice, so anything
            // reacting to the notice already sees the new state. Adding bumps the watchlist count
            // by one.
            updateWatchlistState(listingId, true, 1, CollectionChangeType.UPDATE)

            return@withContext watchlistItemStatus.toWatchlistItemStatus()
        }
    }

    /**
     * Removes the specified listing from the watchlist through the data source and,
     * on success, updates the locally cached watchlist state.
     * Throws an exception when the returned API response indicates a failure.
     * @param listingId the id of the listing to be removed.
     * @return the status of the listing after it was removed.
     */
    suspend fun removeFromWatchlist(listingId: String): WatchlistItemStatus {
        return withContext(dispatcher) {
            val apiResponse =
                getAPIResult { dataSource.remove(listingId) }

            handleWatchlistResponse(apiResponse, "Removing listing from watchlist failed")

            val watchlistItemStatus = WatchlistStatusResponse(false, listingId)
            // Removing lowers the count by one; the same ordering applies as when adding.
            updateWatchlistState(listingId, false, -1, CollectionChangeType.UPDATE)

            return@withContext watchlistItemStatus.toWatchlistItemStatus()
        }
    }

    private fun handleWatchlistResponse(
        response: ApiResponse<GenericResponse?>,
        exceptionDescription: String
    ): GenericResponse {
        return when (response) {
            is ApiResponse.Error -> throw APIResponseException(exceptionDescription)
            is ApiResponse.Success -> {
                // A Success carrying no body is still treated as a failure, so callers never get a
                // null model.
                val apiResponseAsModel = response() ?: throw APIResponseException(
                    exceptionDescription
                )

                if (apiResponseAsModel.isSuccess) {
                    apiResponseAsModel
                } else {
                    // The server's own description travels with the exception so the caller can
                    // see why the request was rejected.
                    throw APIResponseException(
                        exceptionDescription,
                        apiResponseAsModel.description
                    )
                }
            }
        }
    }

    /**
     * Emits on every cache change for this listing, choosing whichever of the snapshot or cached
     * entry is newer each time.
     */
    override fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean> {
        return watchlistCache.getWatchlistEntryForListingAsFlow(snapshot).map { cacheEntry ->
            if (cacheEntry == null) {
                // With no cached entry, the snapshot is the only known state.
                snapshot.isOnWatchlist
            } else {
                // This code accounts for subsequent updates to the same object that may
                // result in it being removed or added to the watchlist.
                val entry = if (!cacheEntry.date.after(snapshot.date)) snapshot else cacheEntry
                entry.isOnWatchlist
            }
        }
    }

    /**
     * Keeps the per-listing cache, the running watchlist count and the "watchlist" collection
     * listeners in step after a confirmed change.
     */
    private suspend fun updateWatchlistState(
        listingId: String,
        onWatchlist: Boolean,
        countDelta: Int,
        collectionChangeType: CollectionChangeType
    ) {
        watchlistCache.add(listingId, onWatchlist)

        watchlistIncrementable.incrementWatchlistCount(countDelta)
        collectionCache.notifyOfCollectionChange("watchlist", collectionChangeType)
    }

    override suspend fun toggleWatchlist(
        snapshot: WatchlistCacheEntry,
        searchQueryId: String?
    ): WatchlistItemStatus {
        // The newer of the snapshot and the cached entry picks the direction, so a stale
        // snapshot does not repeat a change the cache already shows.
        val onWatchlist = isOnWatchlist(snapshot)
        val listingId = snapshot.listingId

        return if (onWatchlist) {
            removeFromWatchlist(listingId)
        } else {
            addToWatchlist(listingId, searchQueryId)
        }
    }

    /**
     * Gives a one-off answer using the same snapshot-versus-cache rule as isOnWatchlistFlow.
     */
    suspend fun isOnWatchlist(snapshot: WatchlistCacheEntry): Boolean {
        return withContext(dispatcher) {
            val cacheEntry = this@WatchlistRepository.watchlistCache.getCacheEntry(snapshot.listingId)

            when {
                // No cached entry - use the snapshot's value
                cacheEntry == null -> snapshot.isOnWatchlist
                // The snapshot came before the most recent cache entry - take the cached value as it is more recent
                cacheEntry.date.after(snapshot.date) -> cacheEntry.isOnWatchlist
                // The snapshot is at least as recent as the cache entry - use the snapshot's value
                else -> snapshot.isOnWatchlist
            }
        }
    }
}
