/*
 * Adapts AppraisalViewModel.setAppraisalFormToggled into a (Boolean) -> Unit callback that passes
 * the toggle value through unchanged.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel

private class SetAppraisalFormToggledFunction(
    private val receiver: AppraisalViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.setAppraisalFormToggled(value)
    }
}
