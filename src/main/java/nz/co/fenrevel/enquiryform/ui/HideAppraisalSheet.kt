/*
 * Suspend callback that hides the bottom sheet. It returns only after ModalBottomSheetState.hide()
 * finishes its animation or is cancelled.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class HideAppraisalSheet(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
