/*
 * Property reference that reads currentScreen from an AppraisalState; get casts its receiver, so
 * passing any other type throws ClassCastException.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState

private object ObserveAppraisalCurrentScreenProperty :
    PropertyReference1Impl(AppraisalState::class.java, "currentScreen", "getCurrentScreen()Lnz/co/fenrevel/enquiryform/viewmodel/AppraisalScreen;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppraisalState).currentScreen
    }
}
