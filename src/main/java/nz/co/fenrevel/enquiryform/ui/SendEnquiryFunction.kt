/*
 * Adapts AppraisalViewModel.sendEnquiry into an (Enquiry) -> Unit callback, so UI code can submit
 * an enquiry without holding the view model.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel

private class SendEnquiryFunction(
    private val receiver: AppraisalViewModel
) : (Enquiry) -> Unit {
    override fun invoke(enquiry: Enquiry) {
        receiver.sendEnquiry(enquiry)
    }
}
