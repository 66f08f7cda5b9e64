/*
 * Refreshes the fragment's title and back button from the current screen state, and installs a
 * back listener that hides the keyboard and steps the view model back one page.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import androidx.compose.runtime.State


internal class TitleAndBackButtonUpdater(
    private val fragment: MultiRegionSelectionFragment,
    private val state: State<LocationScreenState>
) {
    fun update() {
        fragment.setTitle(state.value)
        // A null icon id becomes 0, which is passed to setBackButtonListener unchanged.
        val backButtonResId = state.value.backButtonIconResId ?: 0
        // Going back a page also clears every search query
        fragment.setBackButtonListener(backButtonResId) {
            fragment.hideKeyboard(fragment)
            fragment.viewModel.previousPage()
            fragment.viewModel.updateLocationSearchQuery("")
            fragment.viewModel.updateDistrictSearchQuery("")
            fragment.viewModel.updateSuburbSearchQuery("")
        }
    }
}
