/*
 * Property reference that reads addressResultState from an AddressPickerState; get casts its
 * receiver, so any other receiver type throws ClassCastException.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerState

private object ObserveAddressResultStateProperty :
    PropertyReference1Impl(AddressPickerState::class.java, "addressResultState", "getAddressResultState()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressPickerState).addressResultState
    }
}
