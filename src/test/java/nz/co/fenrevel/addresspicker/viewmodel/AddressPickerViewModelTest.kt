package nz.co.fenrevel.addresspicker.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule
import nz.co.fenrevel.addresspicker.util.fullAddress
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressPickerViewModelTest {

    private val sent = mutableListOf<Request>()

    /** The view model as the enquiry form gets it, over a client that answers in place of the API, by path. */
    private fun viewModel(answers: Map<String, String>): AddressPickerViewModel {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answers.getValue(chain.request().url.encodedPath).toResponseBody()).build()
        }.build()
        val module = InternalAddressPickerModule()
        val repository = module.provideAddressPickerRepository(
            module.provideAddressPickerDataSource(module.provideRetrofitService(Environment.TEST2H, client))
        )
        return AddressPickerViewModel(repository, Dispatchers.Unconfined)
    }

    private fun AddressPickerViewModel.awaitState(done: (AddressPickerState) -> Boolean) =
        runBlocking { withTimeout(5_000) { stateFlow.first(done) } }

    @Test
    fun suggestionsWithoutAnAddressOrIdAreDroppedAndRepeatsShownOnce() {
        val viewModel = viewModel(mapOf("/v1/Search/AddressSuggestions.json" to
            """[{"FullAddress":"1 Main St","AddressId":"1"},{"FullAddress":"1 Main St","AddressId":"2"},{"AddressId":"3"},{"FullAddress":"2 High St","AddressId":"4"}]"""))

        viewModel.search("main st")

        val state = viewModel.awaitState { it.addressSuggestions is Async.Success }
        assertEquals(listOf(AddressItem("1 Main St", "1"), AddressItem("2 High St", "4")), state.addressSuggestions())
        assertEquals("main st", sent.single().url.queryParameter("address"))
    }

    @Test
    fun aPickedSuggestionIsLookedUpAndSavedAsADeliveryAddress() {
        val viewModel = viewModel(mapOf(
            "/v1/Search/AddressDetails/42.json" to """{"Address1":"1 Main St","Address2":"","Suburb":"Te Aro","City":"Wellington","Postcode":"6011","Country":"New Zealand"}""",
            "/v1/MyFenreVel/DeliveryAddresses.json" to """{"Success":true,"DeliveryAddressId":7}"""
        ))
        viewModel.updatePickerVisibility(pickerVisibility = true)

        viewModel.retrieveAndAddAddress("Home", AddressItem("1 Main St, Te Aro", "42"))

        val state = viewModel.awaitState { it.userAddress is Async.Success }
        val saved = state.userAddress()!!
        assertEquals(UserAddress("Home", "Te Aro", "New Zealand", "1 Main St", "", "Wellington", "6011"), saved)
        assertEquals("1 Main St, Te Aro, Wellington", saved.fullAddress())
        assertFalse(state.showAddressPicker)
        assertEquals(listOf("GET", "POST"), sent.map { it.method })
    }
}
