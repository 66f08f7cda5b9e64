/*
 * Forwards the latest location screen state to the fragment's clear button, reading state.value at
 * each update call so it is always current.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import androidx.compose.runtime.State


internal class ClearButtonUpdater(
    private val fragment: MultiRegionSelectionFragment,
    private val state: State<LocationScreenState>
) {
    fun update() {
        fragment.updateClearButton(state.value)
    }
}
