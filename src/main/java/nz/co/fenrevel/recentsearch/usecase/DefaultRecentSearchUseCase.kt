/*
 * Caches the last list of recent searches in memory and serves lookups by id from it.
 * retrieveRecentSearch replaces the cache from the repository, carrying picture and push frequency
 * over from cached rows with the same id and search string. loadSearchResponseForRecentSearch runs
 * one row's search and writes the result back. Every update builds a new list and returns it
 * whole, so a list handed out earlier stays as it was.
 */
package nz.co.fenrevel.recentsearch.usecase

import android.util.Log
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * Keeps the recent searches last retrieved; running one of them adds its saved-search state and the
 * picture of its first listing.
 */
internal class DefaultRecentSearchUseCase(
    private val repository: RecentSearchRepository,
    private val supportAPI: SearchSupportAPI,
    private val categoryManager: CategoryManager,
    private val logger: Logger,
) : RecentSearchUseCase {

    /**
     * Starts empty, so lookups before the first retrieval find nothing.
     */
    private var recentSearchItems: List<RecentSearchItem> = emptyList()

    /**
     * @throws NoSuchElementException when no recent search has been retrieved
     */
    override fun firstRecentSearch(): RecentSearchItem = recentSearchItems.first()

    override fun recentSearchItem(recentSearchId: String): RecentSearchItem? =
        recentSearchItems.firstOrNull { it.id == recentSearchId }

    /**
     * -1 when no item has the id.
     */
    override fun recentSearchItemIndex(recentSearchId: String): Int =
        recentSearchItems.indexOfFirst { it.id == recentSearchId }

    override suspend fun retrieveRecentSearch(categoryIds: String?, returnFavouriteId: Boolean): List<RecentSearchItem> {
        // A row counts as the same only if both id and search string match. If id 7 was cached
        // with search string "a" and comes back with "b", the repository's row is used as is,
        // picture included.
        val items = repository.recentSearch(categoryIds, returnFavouriteId).map { item ->
            // A search already run keeps its picture and push frequency.
            recentSearchItem(item.id)?.takeIf { it.searchString == item.searchString }
                ?.let { item.copy(imageUrl = it.imageUrl, favouritePushFrequency = it.favouritePushFrequency) }
                ?: item
        }
        recentSearchItems = items
        return items
    }

    /**
     * Sets the push frequency of the searches with that favourite id or recent search id.
     */
    override fun updateRecentSearchPushFrequency(favouriteId: String?, pushFrequency: PushFrequency?): List<RecentSearchItem> {
        recentSearchItems = recentSearchItems.map {
            // A null favouriteId matches nothing. Matching on the row id as well lets a caller set
            // the frequency of a row that has no favourite id yet; a null pushFrequency is stored
            // as NONE.
            if (favouriteId != null && (it.favouriteId == favouriteId || it.id == favouriteId)) {
                it.copy(favouritePushFrequency = pushFrequency ?: PushFrequency.NONE)
            } else {
                it
            }
        }
        return recentSearchItems
    }

    /**
     * Runs the recent search for one row. A search that isn't saved gets defaultPushFrequency, the
     * frequency offered when it is saved; a failed search leaves the item as it was.
     */
    override suspend fun loadSearchResponseForRecentSearch(
        recentSearchId: String,
        defaultPushFrequency: PushFrequency
    ): List<RecentSearchItem> {
        // An unknown id changes nothing and returns the current list.
        val item = recentSearchItem(recentSearchId) ?: return recentSearchItems
        var response: SearchResponse? = null
        try {
            // collect keeps the last response the flow emits; a null flow leaves response null.
            supportAPI.executeSearch(item.searchApi, item.getParameterState(), 1)?.collect { response = it }
        } catch (e: Exception) {
            // Any exception is logged at warning level and the search is treated as failed, unless
            // a response was already collected before the throw, which is then used.
            logger.logException(Log.WARN, TAG, e)
        }
        val result = response ?: return recentSearchItems
        // Favourite id and email frequency fall back to the row's own values, but push frequency
        // falls back to defaultPushFrequency. The picture stays unchanged when there is no listing
        // or it has no picture.
        val loaded = item.copy(
            favouriteId = result.favouriteId ?: item.favouriteId,
            favouriteFrequency = result.favouriteFrequency ?: item.favouriteFrequency,
            favouritePushFrequency = result.favouritePushFrequency ?: defaultPushFrequency,
            imageUrl = result.listings?.firstOrNull()?.pictureHref ?: item.imageUrl,
        )
        // Only the row with that id is replaced, and the others keep their places.
        recentSearchItems = recentSearchItems.map { if (it.id == recentSearchId) loaded else it }
        return recentSearchItems
    }

    private companion object {
        const val TAG = "RecentSearchUseCase"
    }
}
