/*
 * Property reference for AddressPickerState.userAddress. get casts the receiver unchecked, so only
 * AddressPickerState instances may be passed in.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerState

private object ObserveAddressUserAddressProperty :
    PropertyReference1Impl(AddressPickerState::class.java, "userAddress", "getUserAddress()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressPickerState).userAddress
    }
}
