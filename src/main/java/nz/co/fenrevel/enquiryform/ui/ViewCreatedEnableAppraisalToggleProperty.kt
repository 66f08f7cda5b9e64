/*
 * Property reference for the Boolean AppraisalState.enableAppraisalToggle. get returns it boxed
 * and casts the receiver unchecked.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedEnableAppraisalToggleProperty :
    PropertyReference1Impl(AppraisalState::class.java, "enableAppraisalToggle", "getEnableAppraisalToggle()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).enableAppraisalToggle
    }
}
