/*
 * Runs as a suspend callback that wraps up the appraisal sheet after it has fully closed. It
 * reports the dismissal through the fragment's static callback unless the flow reached the
 * confirmation screen, then clears the view model's screen state, then dismisses the hosting
 * dialog.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen

private class DismissAppraisalSheet(
    private val sheetState: ModalBottomSheetState,
    private val fragment: EnquiryFormFragment,
    private val appraisalCurrentScreenDelegate: State<AppraisalScreen>,
    private val enquiryDataStateDelegate: State<Enquiry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both values must be Hidden, so a sheet that is still animating toward or away from
        // Hidden is left alone.
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden &&
            sheetState.currentValue == ModalBottomSheetValue.Hidden
        ) {
            if (appraisalCurrentScreenDelegate.value != AppraisalScreen.CONFIRMATION) {
                // A blank message is reported as null, so "  " arrives as null.
                EnquiryFormFragment.callback?.onDismissed(
                    enquiryDataStateDelegate.value.message.ifBlank { null }
                )
            }
            fragment.appraisalViewModel.consumeScreenState()
            // The dialog is dismissed only when one is showing and instance state has not yet been
            // saved.
            if (fragment.dialog?.isShowing == true && fragment.isStateSaved.not()) {
                fragment.dismiss()
            }
        }
    }
}
