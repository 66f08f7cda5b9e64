/*
 * Suspend callback that opens the bottom sheet when the trigger state is true and then tells the
 * view model the trigger was consumed. When the trigger is false it does nothing.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class ShowAppraisalSheet(
    private val sheetState: ModalBottomSheetState,
    private val fragment: EnquiryFormFragment,
    private val showAppraisalBottomSheet: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showAppraisalBottomSheet.value) {
            sheetState.show()
            // Runs only after show() returns, so the trigger is cleared once the sheet has
            // finished opening.
            fragment.appraisalViewModel.consumeSheetState()
        }
    }
}
