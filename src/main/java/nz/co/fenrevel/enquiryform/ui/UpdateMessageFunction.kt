/*
 * Adapts AppraisalViewModel.updateMessage into a (String) -> Unit callback that passes each
 * message through unchanged.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel

private class UpdateMessageFunction(
    private val receiver: AppraisalViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        receiver.updateMessage(message)
    }
}
