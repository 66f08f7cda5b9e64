/*
 * Property reference for AppraisalState.contactInfo. get casts the receiver unchecked, so only
 * AppraisalState instances may be passed in.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedContactInfoProperty :
    PropertyReference1Impl(AppraisalState::class.java, "contactInfo", "getContactInfo()Lnz/co/fenrevel/enquiryform/data/model/ContactInfo;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).contactInfo
    }
}
