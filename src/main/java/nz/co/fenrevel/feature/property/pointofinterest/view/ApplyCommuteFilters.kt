/*
 * Passes commute filters to notifyCommuteFilters, switching to the main dispatcher first so the
 * listener runs there.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun POISelectionViewModel.applyCommuteFilters(noCommute: Map<String, String>) {
    withContext(Dispatchers.Main) {
        notifyCommuteFilters(noCommute)
    }
}
