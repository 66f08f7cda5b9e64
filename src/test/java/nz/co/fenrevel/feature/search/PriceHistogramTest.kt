package nz.co.fenrevel.feature.search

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price step of the search filters: the histogram of the search's listings by price, and the range chosen over it. */
@RunWith(RobolectricTestRunner::class)
class PriceHistogramTest {
    private var histogram = """{"BucketCount":4,"PriceInterval":250000,"PriceOutlierBoundary":999999.6,
        "ListingCountClippedLimitSuggestion":50,"PriceGroupBuckets":[
        {"PriceFrom":0,"ListingCount":12,"IsExtendedRange":false},{"PriceFrom":250000,"ListingCount":80,"IsExtendedRange":false},
        {"PriceFrom":500000,"ListingCount":30,"IsExtendedRange":false},{"PriceFrom":1000000,"ListingCount":5,"IsExtendedRange":true}]}"""
    private val api = SearchTestApi(ApplicationProvider.getApplicationContext()) { histogram }
    private val viewModel = HistogramViewModel(api.wrapper, fake<Logger>())

    private val price = ParameterMinMax(
        "price", "Price", true, Parameter("price_min", ParameterType.CURRENCY), Parameter("price_max", ParameterType.CURRENCY),
        ParameterItem("500000", "500000"), ParameterItem("2000000", "2000000"),
    )
    private val parameters = ParameterList().apply {
        put("bedrooms_min", "2")
        add(price)
    }

    private fun loaded() = (viewModel.viewStateLiveData.value as HistogramLoadedState).priceHistogramData

    @Test
    fun theHistogramCountsTheSearchWithoutItsPriceAndTheChosenRangeIsConfirmedWithAnOpenLowerBound() = runBlocking {
        price.maxParameter.value = "600000"
        viewModel.loadHistogramForQueryMap(parameters, price)

        val query = api.sentTo("PriceHistogram.json").single().url
        assertEquals("2", query.queryParameter("bedrooms_min"))
        assertNull(query.queryParameter("price_max"))
        // The extended range is left out and the tallest bucket is cut at the suggested limit.
        assertEquals(PriceHistogramData(listOf(12, 50, 30), null, 600000, 1000000), loaded())

        viewModel.onSelectionChanged(0, 500000)
        viewModel.onSelectionChanged(700000, 400000) // a lower bound above the upper one is not taken
        viewModel.onValidate()
        assertEquals(ValidatedEvent("", "500000"), viewModel.viewEventLiveData.value!!.peekContent())

        // Opened again, the step keeps what it loaded.
        viewModel.loadHistogramForQueryMap(parameters, price)
        assertEquals(1, api.sentTo("PriceHistogram.json").size)
    }

    @Test
    fun withoutAHistogramTheScaleEndsAtTheHighestPriceOffered() = runBlocking {
        histogram = """{"BucketCount":0,"PriceInterval":0,"PriceOutlierBoundary":0,"ListingCountClippedLimitSuggestion":0}"""
        viewModel.loadHistogramForQueryMap(parameters, price)
        assertEquals(PriceHistogramData(emptyList(), null, null, 2000000), loaded())
    }
}
