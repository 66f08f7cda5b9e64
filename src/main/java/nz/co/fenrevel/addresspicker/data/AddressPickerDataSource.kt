/*
 * Forwards each address call to one AddressPickerApi built from the injected RetrofitService, so
 * AddressPickerRepositoryImpl receives the raw API responses.
 */
package nz.co.fenrevel.addresspicker.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.addresspicker.network.AddressPickerApi
import nz.co.fenrevel.addresspicker.network.client.RetrofitService

@Instrumented
internal class AddressPickerDataSource(
    private val service: RetrofitService
) {
    // The delegate holds a second lazy so the API is only created on first call
    private val api: Lazy<AddressPickerApi> by lazy { lazy { service.retrofit.create(AddressPickerApi::class.java) } }

    /**
     * All four methods pass their argument unchanged to the same-named API call and return its
     * result as is.
     */
    suspend fun getSuggestedAddresses(query: String) = api.value.getSuggestedAddresses(query)

    suspend fun getAddressFromId(addressId: String) = api.value.getAddressFromId(addressId)

    suspend fun addDeliveryAddress(address: UserAddress) = api.value.addDeliveryAddress(address)

    suspend fun updateDeliveryAddress(address: UserAddress) = api.value.updateDeliveryAddress(address)
}
