/*
 * Declares the address picker's suspend operations: search suggestions, resolve a chosen id to
 * details, and save a delivery address.
 */
package nz.co.fenrevel.addresspicker.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.addresspicker.data.model.AddressDetails
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.data.model.UserAddress

@Instrumented
interface AddressPickerRepository {
    suspend fun getSuggestedAddresses(query: String): List<AddressItem>

    suspend fun getAddressFromId(addressId: String): AddressDetails

    /**
     * The add and update calls report their outcome only as a Boolean.
     */
    suspend fun addDeliveryAddress(address: UserAddress): Boolean

    suspend fun updateDeliveryAddress(address: UserAddress): Boolean
}
