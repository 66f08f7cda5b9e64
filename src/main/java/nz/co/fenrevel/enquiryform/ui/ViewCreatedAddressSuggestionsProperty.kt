/*
 * Property reference that reads addressSuggestions from an AddressPickerState; get casts its
 * receiver, so passing any other type throws ClassCastException.
 */
package nz.co.fenrevel.enquiryform.ui

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerState

private object ViewCreatedAddressSuggestionsProperty :
    PropertyReference1Impl(AddressPickerState::class.java, "addressSuggestions", "getAddressSuggestions()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressPickerState).addressSuggestions
    }
}
