package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

/**
 * Clears the expanded refine filter index once the sheet starts closing, so a reopened sheet shows
 * no stale filter.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class HideRefineFilterWhenSheetClosed(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val refineExpandedForFilter: MutableState<Int?>
) {

    operator fun invoke() {
        // if sheet is closing, hide the refine expanded controller.
        // After hiding the intermediate refine sheet from the UI, remove the current index
        if (modalBottomSheetState.progress < 1f &&
            modalBottomSheetState.isVisible
        ) {
            refineExpandedForFilter.value = null
        }
    }
}
