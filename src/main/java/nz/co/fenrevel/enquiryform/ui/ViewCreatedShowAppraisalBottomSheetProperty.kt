/*
 * Property reference that reads AppraisalState.triggerBottomSheet, the flag that
 * ShowAppraisalSheet checks. get casts its receiver unchecked.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedShowAppraisalBottomSheetProperty :
    PropertyReference1Impl(AppraisalState::class.java, "triggerBottomSheet", "getTriggerBottomSheet()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).triggerBottomSheet
    }
}
