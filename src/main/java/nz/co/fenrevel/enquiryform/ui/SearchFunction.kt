/*
 * Adapts AddressPickerViewModel.search into a (String) -> Unit callback that passes each query
 * through unchanged.
 */
package nz.co.fenrevel.enquiryform.ui

import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel

private class SearchFunction(
    private val receiver: AddressPickerViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.search(query)
    }
}
