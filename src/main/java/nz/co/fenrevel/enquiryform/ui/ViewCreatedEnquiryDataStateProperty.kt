/*
 * Property reference that reads enquiryDataState from an AppraisalState; get casts its receiver,
 * so passing any other type throws ClassCastException.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedEnquiryDataStateProperty :
    PropertyReference1Impl(AppraisalState::class.java, "enquiryDataState", "getEnquiryDataState()Lnz/co/fenrevel/enquiryform/data/model/Enquiry;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).enquiryDataState
    }
}
