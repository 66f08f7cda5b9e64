/*
 * Adapts AppraisalViewModel.navigateTo into an (AppraisalScreen) -> Unit callback, so UI code can
 * request a screen change without holding the view model.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel

private class NavigateToFunction(
    private val receiver: AppraisalViewModel
) : (AppraisalScreen) -> Unit {
    override fun invoke(appraisalCurrentScreen: AppraisalScreen) {
        receiver.navigateTo(appraisalCurrentScreen)
    }
}
