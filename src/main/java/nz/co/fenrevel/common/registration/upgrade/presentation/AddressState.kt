/*
 * Holds the address form's state as an immutable value that is changed by copy().
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.AddressSuggestion

@Instrumented
data class AddressState(
    val isLoading: Boolean = false,
    val selectedAddress: AddressSuggestion? = null,
    val isAddressEmpty: Boolean = false,
    val street: String? = null,
    val suburb: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val country: String = "New Zealand",
    private val showManualEntry: Boolean = false,
    private val addressBit: String? = null,
    val suggestionList: List<AddressSuggestion> = arrayListOf(),
    val fieldError: String? = null,
) {
    /**
     * Built once per construction, and each copy rebuilds it. Null parts print as "null", so an
     * address with only a street gives "<street>, null, null, null".
     */
    val fullAddress: String = "$street, $suburb, $city, $postcode"
}
