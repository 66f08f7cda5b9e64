/*
 * Sets the fragment's title from the current UI state, then installs a back button handler that
 * steps the view model back one page.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import androidx.compose.runtime.State
import u.LocationUiState

class LocationSelectionTitleEffect(
    private val fragment: LocationSelectionFragment,
    private val state: State<LocationUiState>
) {
    suspend fun start() {
        fragment.setTitle(state.value)

        // A null b falls back to 0. The handler hides the keyboard and moves back a page, then
        // clears both search queries so neither query text carries over.
        fragment.setBackButtonListener(state.value.b ?: 0) {
            fragment.hideKeyboard(fragment)
            fragment.viewModel.previousPage()
            fragment.viewModel.updateLocationSearchQuery("")
            fragment.viewModel.updateSuburbSearchQuery("")
        }
    }
}
