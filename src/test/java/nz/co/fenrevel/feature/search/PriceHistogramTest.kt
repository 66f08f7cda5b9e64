/*
 * Tests HistogramViewModel on a StandInMember client whose interceptor records each request, so
 * histogram calls can be counted and their query strings read. A ParameterMinMax price with its
 * two offered prices sits in a ParameterList with bedrooms_min. Tests call
 * loadHistogramForQueryMap, read the loaded state from viewStateLiveData, move the selection and
 * validate, then read the ValidatedEvent. Going offline is simulated with Robolectric's
 * ConnectivityManager shadow.
 */
package nz.co.fenrevel.feature.search

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramLoadedState
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.PriceHistogramData
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.ValidatedEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The price step's rules that its screen test (PropertySearchOnScreenTest: the rental price slider spans the rents)
 * doesn't reach, on the app's client against the stand-in server: the histogram counts the search without its own
 * price, a range chosen over it is confirmed with an open lower bound, and it is loaded once; with no histogram to be
 * had (offline), the scale ends at the highest price offered.
 */
@RunWith(RobolectricTestRunner::class)
class PriceHistogramTest {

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

    /**
     * Used only to reach the ConnectivityManager for the offline test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sent = mutableListOf<Request>()
    /**
     * No signIn call here; the recorder sees every call the view model makes through the wrapper.
     */
    private val wrapper = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }).wrapper
    private val viewModel = HistogramViewModel(wrapper, fake<Logger>())

    /**
     * The offered items are 500000 and 2000000; the offline test expects the larger as the scale's
     * end.
     */
    private val price = ParameterMinMax(
        "price", "Price", true, Parameter("price_min", ParameterType.CURRENCY), Parameter("price_max", ParameterType.CURRENCY),
        ParameterItem("500000", "500000"), ParameterItem("2000000", "2000000"),
    )
    /**
     * bedrooms_min is there to show that the search's other parameters reach the histogram query.
     */
    private val parameters = ParameterList().apply {
        put("bedrooms_min", "2")
        add(price)
    }

    /**
     * The cast fails with ClassCastException if the state is not HistogramLoadedState, which makes
     * a load that never finished fail the test.
     */
    private fun loaded() = (viewModel.viewStateLiveData.value as HistogramLoadedState).priceHistogramData

    private fun histogramRequests() = sent.filter { it.url.encodedPath.endsWith("PriceHistogram.json") }

    @Test
    fun theHistogramCountsTheSearchWithoutItsPriceAndTheChosenRangeIsConfirmedWithAnOpenLowerBound() = runBlocking {
        // A chosen maximum of 600000 must become the loaded maxPrice and must not be sent as
        // price_max.
        price.maxParameter.value = "600000"
        viewModel.loadHistogramForQueryMap(parameters, price)

        val query = histogramRequests().single().url
        assertEquals("2", query.queryParameter("bedrooms_min"))
        assertNull(query.queryParameter("price_max"))
        // the stand-in's ten buckets, with the price chosen before
        assertEquals(10, loaded().listingCounts.size)
        assertEquals(600000, loaded().maxPrice)

        // The first change sets 0..500000. The second has its lower bound above its upper one and
        // is ignored, so validating gives "" for the lower bound of 0 and "500000" for the upper.
        viewModel.onSelectionChanged(0, 500000)
        viewModel.onSelectionChanged(700000, 400000) // a lower bound above the upper one is not taken
        viewModel.onValidate()
        // peekContent reads the event without consuming it.
        assertEquals(ValidatedEvent("", "500000"), viewModel.viewEventLiveData.value!!.peekContent())

        // Opened again, the step keeps what it loaded.
        viewModel.loadHistogramForQueryMap(parameters, price)
        assertEquals(1, histogramRequests().size)
    }

    @Test
    fun withoutAHistogramTheScaleEndsAtTheHighestPriceOffered() = runBlocking {
        // A new test instance has a fresh view model, so this load must take the offline path
        // rather than reuse anything.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).clearAllNetworks()

        viewModel.loadHistogramForQueryMap(parameters, price)
        // Offline, no counts or bounds come back and the scale's top is 2000000, the highest item
        // offered.
        assertEquals(PriceHistogramData(emptyList(), null, null, 2000000), loaded())
    }
}
