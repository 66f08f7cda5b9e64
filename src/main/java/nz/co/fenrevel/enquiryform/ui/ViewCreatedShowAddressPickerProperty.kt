/*
 * Property reference for the Boolean AddressPickerState.showAddressPicker. get returns it boxed
 * and casts the receiver unchecked.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerState

private object ViewCreatedShowAddressPickerProperty :
    PropertyReference1Impl(AddressPickerState::class.java, "showAddressPicker", "getShowAddressPicker()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressPickerState).showAddressPicker
    }
}
