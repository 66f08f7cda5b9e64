/*
 * Leaves the empty-results state. If any filter is customized, the filters are reset; otherwise
 * the saved map location, map data and selected marker are cleared and the default location is
 * reloaded.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.chassis.Async

internal suspend fun SoldSearchViewModel.onEmptyStateCleared(
    currentState: SoldSearchState,
) {
    if (currentState.filters.any { it.isCustomized() }) {
        clearFilters(isFromEmptyState = true)
    } else {
        soldSearchDataStore.saveLastMapLocation(null, null)
        setState { copy(mapData = Async.Uninitialized, selectedMarker = null) }
        loadDefaultLocation()
    }
}
