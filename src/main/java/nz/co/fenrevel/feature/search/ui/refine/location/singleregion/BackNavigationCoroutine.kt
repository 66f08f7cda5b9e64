/*
 * Sets the fragment title from the current single-region state and adds a back handler that hides
 * the keyboard and steps the view model back one page.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.compose.runtime.State

internal class BackNavigationCoroutine(
    private val fragment: SingleRegionSelectionFragment,
    private val state: State<SingleRegionState>
) {
    suspend fun run() {
        fragment.setTitle(state.value)
        // A missing back icon falls back to 0
        fragment.setBackButtonListener(state.value.backIconRes ?: 0) {
            fragment.resetLocationSearch()
        }
    }

    /**
     * Both queries are cleared after the page change, so the earlier page opens with empty
     * searches.
     */
    private fun SingleRegionSelectionFragment.resetLocationSearch() {
        hideKeyboard()
        viewModel.previousPage()
        viewModel.updateLocationSearchQuery("")
        viewModel.updateSuburbSearchQuery("")
    }
}
