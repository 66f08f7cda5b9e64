/*
 * Property reference for the Boolean AddressPickerState.showProgressDialog. get returns it boxed
 * and casts the receiver unchecked.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerState

private object ViewCreatedShowProgressDialogProperty :
    PropertyReference1Impl(AddressPickerState::class.java, "showProgressDialog", "getShowProgressDialog()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressPickerState).showProgressDialog
    }
}
