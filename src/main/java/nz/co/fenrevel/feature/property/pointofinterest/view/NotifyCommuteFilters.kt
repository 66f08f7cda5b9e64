/*
 * Passes commute filters to the filter dialog listener, if one is set.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

internal suspend fun POISelectionViewModel.notifyCommuteFilters(noCommute: Map<String, String>) {
    filterDialogListener?.onFilterItemsClicked(noCommute)
}
