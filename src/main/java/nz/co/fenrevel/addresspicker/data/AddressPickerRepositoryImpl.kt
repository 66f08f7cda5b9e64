/*
 * Runs each data source call through getAPIResult, then uses parse to map the API model into a
 * domain model or a Boolean. Callers get lists, details or flags, never raw API responses.
 */
package nz.co.fenrevel.addresspicker.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.addresspicker.data.model.AddressDetails
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
internal class AddressPickerRepositoryImpl(
    private val dataSource: AddressPickerDataSource
) : AddressPickerRepository {

    override suspend fun getSuggestedAddresses(query: String): List<AddressItem> {
        // The filter drops entries whose fullAddress or addressId is null, so the empty-string
        // fallbacks below never apply. distinctBy keeps the first entry for each fullAddress. For
        // example, two results "1 Main St" with ids A and B yield one item with id A.
        return getAPIResult { dataSource.getSuggestedAddresses(query) }.parse { it ->
            it.filter { it.fullAddress != null && it.addressId != null }.map {
                AddressItem(
                    fullAddress = it.fullAddress ?: "",
                    addressId = it.addressId ?: ""
                )
            }.distinctBy { it.fullAddress }
        }
    }

    override suspend fun getAddressFromId(addressId: String): AddressDetails {
        return getAPIResult { dataSource.getAddressFromId(addressId) }.parse {
            AddressDetails(
                suburb = it.suburb,
                country = it.country,
                address1 = it.address1,
                address2 = it.address2,
                city = it.city,
                postcode = it.postcode
            )
        }
    }

    override suspend fun addDeliveryAddress(address: UserAddress): Boolean {
        return getAPIResult { dataSource.addDeliveryAddress(address) }.parse {
            // A null or false success flag both become false, so only an explicit true counts as
            // saved.
            it.success == true
        }
    }

    override suspend fun updateDeliveryAddress(address: UserAddress): Boolean {
        return getAPIResult { dataSource.updateDeliveryAddress(address) }.parse {
            it.success == true
        }
    }
}
