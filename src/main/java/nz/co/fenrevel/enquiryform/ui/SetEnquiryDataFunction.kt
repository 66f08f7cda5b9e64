/*
 * Adapts AppraisalViewModel.setEnquiryData into an (Enquiry) -> Unit callback, handing each edited
 * enquiry straight to the view model.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel

private class SetEnquiryDataFunction(
    private val receiver: AppraisalViewModel
) : (Enquiry) -> Unit {
    override fun invoke(enquiryData: Enquiry) {
        receiver.setEnquiryData(enquiryData)
    }
}
