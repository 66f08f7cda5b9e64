/*
 * Property reference for AppraisalState.statusMessage. get casts the receiver unchecked, so only
 * AppraisalState instances may be passed in.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ObserveStatusMessageProperty :
    PropertyReference1Impl(AppraisalState::class.java, "statusMessage", "getStatusMessage()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).statusMessage
    }
}
