/*
 * Property reference for the Boolean AppraisalState.isProcessing. get returns it boxed after an
 * unchecked receiver cast.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ViewCreatedIsProcessingProperty :
    PropertyReference1Impl(AppraisalState::class.java, "isProcessing", "isProcessing()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).isProcessing
    }
}
