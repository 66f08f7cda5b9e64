/*
 * Reads the saved search's last-accessed time, parameters and category, returning null as soon as
 * one is missing. It then formats the time as the search's from-date and asks the search support
 * API for results since then. Only the first response the flow emits is taken, and its total count
 * is the answer.
 */
package nz.co.fenrevel.savedsearch.usecase

import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.savedsearch.api.helper.getParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

/**
 * Runs the saved search again for the listings since the member last ran it and gives their total;
 * null when the search was never run or has no parameters or category.
 */
class DefaultGetNewListingsCountForSavedSearchUseCase(
    private val supportAPI: SearchSupportAPI
) : GetNewListingsCountForSavedSearchUseCase() {
    override suspend fun invoke(savedSearchItems: SavedSearchItem): Int? {
        val search = savedSearchItems.savedSearch
        val lastAccessed = search.lastAccessed ?: return null
        val parameters = search.getParameterState() ?: return null
        val category = search.category ?: return null
        val dateFrom = DateFormatter.formatUTC(lastAccessed, "yyyy-MM-dd'T'HH:mm:ssZ")
        // firstOrNull stops collecting after one response; a null flow or one that emits nothing
        // gives null.
        return supportAPI.executeSearch(category, parameters, 1, dateFrom)?.firstOrNull()?.totalCount
    }
}
