/*
 * Loads a user's saved searches from the repository and keeps them in an in-memory list. It also
 * fills in listings for a window of those searches by running one search per item.
 * retrieveSaveSearch builds the list and reuses cached items that already have listings.
 * retrieveSavedSearchWithInfoFlow calls it or uses the cache, emits the list at once, then
 * searches each windowed item without listings concurrently and emits an updated list. The two
 * lookup methods read only the cached list, so they return null until a load has filled it.
 */
package nz.co.fenrevel.savedsearch.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.supervisorScope
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.helper.parameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.model.SavedSearchPropertyListing
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
class DefaultSavedSearchUseCase(
    private val repository: SavedSearchRepository,
    private val supportAPI: SearchSupportAPI,
    private val categoryManager: CategoryManager,
    private val logger: Logger,
) : SavedSearchUseCase {

    /**
     * Cache shared by every method. Each load assigns a new list rather than editing this one,
     * though reused items are mutated in place.
     */
    var savedSearchItems: List<SavedSearchItem> = emptyList()

    override suspend fun retrieveSaveSearch(searchType: SavedSearchType, query: Map<String, Any?>): List<SavedSearchItem>? {
        // Only the first value of the repository flow is used.
        val container: FavouriteSearchesContainer? = repository.retrieveSavedSearchAndCategories(searchType, query).first()
        // Keeps searches whose category begins with any of the type's category ids, then drops
        // repeats of a favouriteId, keeping the first.
        val favouriteSearches = container
            ?.favouriteSearches
            ?.filter { saveSearch ->
                searchType.categoryId.any { id ->
                    saveSearch.category?.startsWith(id) == true
                }
            }
            ?.distinctBy { it.favouriteId }
        if (container == null || favouriteSearches.isNullOrEmpty()) {
            return null
        }
        val items = favouriteSearches.map { saveSearch ->
            // reuse an item whose listings were already loaded
            val item = this.savedSearchItems.firstOrNull { it.favouriteId == saveSearch.favouriteId && it.listings != null }
            var result: SavedSearchItem
            // The reused item keeps its listings; only its search and frequencies are refreshed,
            // and a missing option maps to fromInt(0).
            if (item != null) {
                item.savedSearch = saveSearch
                item.favouriteFrequency = EmailFrequency.fromInt(saveSearch.emailOptions?.toInt() ?: 0)
                item.favouritePushFrequency = PushFrequency.fromInt(saveSearch.favouritePushFrequency?.toInt() ?: 0)
                result = item
            } else {
                // New items start with null listings, which marks them for searching in the flow
                // method.
                result = SavedSearchItem(saveSearch.favouriteId, saveSearch, null, saveSearch.option,
                    EmailFrequency.fromInt(saveSearch.emailOptions?.toInt() ?: 0), PushFrequency.fromInt(saveSearch.favouritePushFrequency?.toInt() ?: 0), null, true)
            }
            result
        }
        this.savedSearchItems = items
        return items
    }

    suspend fun retrieveSearchInformation(favouriteSearch: FavouriteSearch, rowCount: Int): SearchResponse? {
        val params = favouriteSearch.parameterState
        if (params == null) {
            return null
        }

        // A non-numeric category id is looked up as -1.
        val catID = favouriteSearch.categoryId.toIntOrNull() ?: -1
        val category = categoryManager.getCategoryOrNullByIdSuspending(catID)
        if (category == null) {
            return null
        }

        val mCat = category.mcat ?: ""
        var searchResponse: SearchResponse? = null
        val result = supportAPI.executeSearch(mCat, params, rowCount)
        // collectLatest runs until the search flow completes, so the last response emitted wins; a
        // null flow or one that emits nothing yields null.
        result?.collectLatest { response -> searchResponse = response }
        return searchResponse
    }

    override suspend fun retrieveSavedSearchWithInfoFlow(searchType: SavedSearchType, query: Map<String, Any?>, startIndex: Int, endIndex: Int, forceReload: Boolean, offset: Int, rowCount: Int): Flow<List<SavedSearchItem>?> {
        return flow {
            // With forceReload the result may be null; otherwise the cache is used unless it is
            // empty, and a load that finds nothing becomes an empty list.
            val savedSearches: List<SavedSearchItem>? = if (forceReload) {
                retrieveSaveSearch(searchType, query)
            } else {
                savedSearchItems.ifEmpty {
                    retrieveSaveSearch(searchType, query) ?: emptyList()
                }
            }
            // The window widens by offset on each side and is clamped to the list: startIndex 2,
            // endIndex 5, offset 3 on 6 items gives indices 0..5. Only items still lacking
            // listings are kept.
            val itemToFetch = savedSearches?.let { savedSearch ->
                (savedSearch.slice(IntRange((startIndex - offset).coerceAtLeast(0), (endIndex + offset).coerceAtMost(savedSearch.size - 1)))).filter { it.listings == null }
            }
            // itemToFetch is null only when savedSearches is null, so the else branch emits null
            // after a 200 ms delay and ends the flow.
            if (savedSearches != null && itemToFetch != null) {
                savedSearchItems = savedSearches
                // This first emission lets callers show the list before any search finishes.
                emit(savedSearches)
            } else {
                delay(200)
                emit(savedSearches)
                return@flow
            }

            itemToFetch.let { itemsToFetch ->
                val output = mutableListOf<SavedSearchItem>()
                // supervisorScope keeps one failing search from cancelling the others; its error
                // surfaces at await.
                supervisorScope {
                    val retrievePropertyJobs = itemsToFetch.map { item ->
                        Pair(savedSearches.indexOf(item), async {
                            retrieveSearchInformation(item.savedSearch, rowCount = rowCount)
                        })
                    }

                    val propertySearchList = retrievePropertyJobs.map { (_, deferred) ->
                        try {
                            deferred.await()
                        } catch (ex: Exception) {
                            // a failed search leaves its item without results
                            null
                        }
                    }

                    // Copy of the full list; only the searched positions are replaced below.
                    output.addAll(savedSearches)
                    retrievePropertyJobs.forEachIndexed { index, (indexOfSavedSearches, _) ->
                        val savedSearchItem = output[indexOfSavedSearches]
                        val searchQueryId = propertySearchList.getOrNull(index)?.searchQueryId
                        // When a search fails or returns null, listings stay null so the item is
                        // searched again on a later call, and its push frequency falls back to
                        // NONE.
                        val frequency = propertySearchList.getOrNull(index)?.favouritePushFrequency ?: PushFrequency.NONE
                        val listingsPropertyResponse = propertySearchList.getOrNull(index)?.listings
                        val propertyListings = listingsPropertyResponse?.map { propertyListing ->
                            val searchQueryId = propertySearchList.getOrNull(index)?.searchQueryId
                            // Each 'thumb' in the picture URL becomes 'med'; a missing URL becomes
                            // an empty string.
                            SavedSearchPropertyListing(propertyListing.listingId, searchQueryId, propertyListing.categoryId, propertyListing.category, propertyListing.pictureHref?.replace("thumb", "med") ?: "")
                        }
                        output[indexOfSavedSearches] = savedSearchItem.copy(searchQueryId = searchQueryId, favouritePushFrequency = frequency, listings = propertyListings)
                    }
                    // The second emission carries the filled items and becomes the new cache.
                    savedSearchItems = output.toList()
                    emit(savedSearchItems)
                }
            }
        }
    }

    override fun savedSearchFavoriteItem(favouriteId: String): FavouriteSearch? {
        // Reads only the cache; null if nothing is loaded or no id matches.
        return savedSearchItems.firstOrNull { it.favouriteId == favouriteId }?.savedSearch
    }

    override fun savedSearchItem(favouriteId: String): SavedSearchItem? {
        return savedSearchItems.firstOrNull { it.favouriteId == favouriteId }
    }
}
