/*
 * Wires the address picker view model the way its module does, over a signed-in member's HTTP
 * client talking to StandInServer. It checks the requests the view model sends and the states it
 * emits. An interceptor records every outgoing request, and each test clears that record after
 * setup so only the calls under test remain.
 */
package nz.co.fenrevel.addresspicker.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule
import nz.co.fenrevel.addresspicker.util.fullAddress
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The address picker of the enquiry form (whose appraisal form no screen test opens: EnquiryFormTest), as its module
 * builds it on the app's client against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AddressPickerViewModelTest {

    /**
     * One server serves every test of the class: it starts before the first test and stops after
     * the last.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val sent = mutableListOf<Request>()
    /**
     * Sign-in goes through this client too, so its requests also land in sent.
     */
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }).signIn()

    private fun viewModel(): AddressPickerViewModel {
        val module = InternalAddressPickerModule()
        val repository = module.provideAddressPickerRepository(
            module.provideAddressPickerDataSource(module.provideRetrofitService(member.wrapper.environment, member.wrapper.okHttpClient))
        )
        // Unconfined runs the view model's coroutines on the calling thread until their first
        // suspension.
        return AddressPickerViewModel(repository, Dispatchers.Unconfined)
    }

    /**
     * Waits for the first emitted state that satisfies done, and fails the test with a timeout
     * after five seconds.
     */
    private fun AddressPickerViewModel.awaitState(done: (AddressPickerState) -> Boolean) =
        runBlocking { withTimeout(5_000) { stateFlow.first(done) } }

    @Test
    fun theTypedAddressIsLookedUp() {
        val viewModel = viewModel()
        sent.clear()

        viewModel.search("kowhai lane")

        val state = viewModel.awaitState { it.addressSuggestions is Async.Success }
        assertEquals(listOf("P-20003"), state.addressSuggestions()!!.map { it.addressId })
        // The typed text is sent unchanged as the address query parameter.
        assertEquals("kowhai lane", sent.single().url.queryParameter("address"))
    }

    @Test
    fun aPickedSuggestionIsLookedUpAndSavedAsADeliveryAddress() {
        val viewModel = viewModel()
        // The picker is shown first so the test can see that saving an address hides it.
        viewModel.updatePickerVisibility(pickerVisibility = true)
        sent.clear()

        viewModel.retrieveAndAddAddress("Home", AddressItem("21 Kowhai Lane, Grey Lynn", "P-20003"))

        val state = viewModel.awaitState { it.userAddress is Async.Success }
        val saved = state.userAddress()!!
        assertEquals("Home", saved.customName)
        // The saved full address carries the city from the looked-up details, which the picked
        // suggestion's text lacks.
        assertEquals("21 Kowhai Lane, Grey Lynn, Auckland", saved.fullAddress())
        assertFalse(state.showAddressPicker)
        // The address details are fetched with a GET before the POST that saves them.
        assertEquals(listOf("GET", "POST"), sent.map { it.method })
    }
}
