/*
 * Keeps the search result list and, on every assignment to items, rebuilds two filtered lists that
 * the adapter reads by layout. The multi-column list leaves out collections and platinum
 * recommendations, and the other layouts leave out collections only.
 */
package nz.co.fenrevel.feature.search.ui

import kotlin.properties.Delegates
import nz.co.fenrevel.feature.search.model.SearchResultModelCollection
import nz.co.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

internal class SearchResultsAdapterDelegate {

    /**
     * The multi-column flag takes precedence over the gallery flag, and position must lie within
     * the chosen filtered list.
     */
    fun getItem(
        position: Int,
        useGalleryLayout: Boolean,
        isUsingMultipleColumnsLayout: Boolean
    ): SearchResultModel {
        return when {
            isUsingMultipleColumnsLayout -> filteredItemsWithoutPlatinumRecommendations
            useGalleryLayout -> filteredItemsWithoutCollection
            else -> filteredItemsWithoutCollection
        }[position]
    }

    fun getItemCount(
        useGalleryLayout: Boolean,
        isUsingMultipleColumnsLayout: Boolean
    ): Int {
        return when {
            isUsingMultipleColumnsLayout -> filteredItemsWithoutPlatinumRecommendations.size
            useGalleryLayout -> filteredItemsWithoutCollection.size
            else -> filteredItemsWithoutCollection.size
        }
    }

    /**
     * Returns the index in the full items list, or -1 when the item is absent; all entries equal
     * to the item are removed, which rebuilds the filtered lists.
     */
    fun removeItem(item: SearchResultModel): Int {
        val itemList: List<SearchResultModel> = this.items
        val position = itemList.indexOf(item)

        if (position < 0) {
            return position
        }

        this.items = itemList.filter { it != item }
        return position
    }

    fun setOnlyNewSearchRequested(isOnlyNewSearchRequested: Boolean) {
        this.isOnlyNewSearchRequested = isOnlyNewSearchRequested
    }

    private var isOnlyNewSearchRequested = false

    /**
     * Search result list filtered without Collection type.
     */
    internal var filteredItemsWithoutCollection: List<SearchResultModel> = emptyList()

    /**
     * Search result list filtered without Platinum Recommendations type.
     */
    internal var filteredItemsWithoutPlatinumRecommendations: List<SearchResultModel> = emptyList()

    /**
     * The second list is built from the first, so [Collection, Platinum, X] gives [Platinum, X]
     * and [X].
     */
    var items: List<SearchResultModel> by Delegates.observable(emptyList()) { _, _, newValue ->
        filteredItemsWithoutCollection =
            newValue.filterNot { it is SearchResultModelCollection<*> }
        filteredItemsWithoutPlatinumRecommendations =
            filteredItemsWithoutCollection
                .filterNot { it is SearchResultModelPlatinumRecommendations }
    }

}
