package nz.co.fenrevel.savedsearch.api.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.wrapper.model.FavouriteSearch

/**
 * Business logic to interact with the Favourite and Saved Search
 */

@Instrumented
interface SavedSearchUseCase {
    /**
     * Gets Property Saved Search
     */
    suspend fun retrieveSaveSearch(
        searchType: SavedSearchType,
        query: Map<String, Any?>
    ): List<SavedSearchItem>?

    /**
     * Gets Saved and Favourite Search
     */
    suspend fun retrieveSavedSearchWithInfoFlow(
        savedSearchType: SavedSearchType,
        query: Map<String, Any?> = mapOf(),
        startIndex: Int = 0,
        endIndex: Int = 2,
        forceReload: Boolean = false,
        offset: Int = 0,
        resultCount: Int = 3
    ): Flow<List<SavedSearchItem>?>

    /**
     * Gets the [SavedSearchItem], which can be a SaveSearch or FavouriteSearch
     */
    fun savedSearchItem(favouriteId: String): SavedSearchItem?

    /**
     * Gets the [FavouriteSearch]
     */
    fun savedSearchFavoriteItem(favouriteId: String): FavouriteSearch?
}
