/*
 * Property reference for the Boolean AppraisalState.isAppraisalToggled. get returns it boxed after
 * an unchecked receiver cast.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedIsAppraisalToggledProperty :
    PropertyReference1Impl(AppraisalState::class.java, "isAppraisalToggled", "isAppraisalToggled()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).isAppraisalToggled
    }
}
