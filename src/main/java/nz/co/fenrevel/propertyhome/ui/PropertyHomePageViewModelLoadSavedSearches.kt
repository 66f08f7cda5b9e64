/*
 * Records loaded saved searches, starts a new-listings count for each, then publishes them mapped
 * as Success.
 */
package nz.co.fenrevel.propertyhome.ui

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem

internal fun PropertyHomePageViewModel.onSavedSearchesLoaded(savedSearchItems: List<SavedSearchItem>?) {
    // Null becomes an empty list, so state still turns Success.
    latestSavedSearchItems = savedSearchItems ?: emptyList()
    latestSavedSearchItems.forEach {
        getNewListingsCount(it)
    }
    setState {
        copy(
            savedSearches = Async.Success(
                savedSearchMapper.map(
                    latestSavedSearchItems
                )
            )
        )
    }
}
