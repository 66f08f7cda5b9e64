/*
 * Adapts AppraisalViewModel.saveContactInfoAndNavigate into a (ContactInfo) -> Unit callback, so
 * the form can save contact details and move on in one call.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel

private class SaveContactInfoFunction(
    private val receiver: AppraisalViewModel
) : (ContactInfo) -> Unit {
    override fun invoke(contactInfo: ContactInfo) {
        receiver.saveContactInfoAndNavigate(contactInfo)
    }
}
