package nz.co.fenrevel.feature.search

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.LocationScreenState
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionState
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The multi-region location step of the search filters, built as the search component builds it, over a client that answers in place of the API. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun answer(request: Request): String = when {
        request.url.encodedPath.endsWith("Localities.json") -> """[{"LocalityId":1,"Name":"Auckland","Districts":[
            {"DistrictId":7,"Name":"Auckland City","Suburbs":[{"SuburbId":101,"Name":"Ponsonby"},{"SuburbId":102,"Name":"Mt Eden"}]},
            {"DistrictId":8,"Name":"North Shore City","Suburbs":[{"SuburbId":111,"Name":"Takapuna"}]}]},
            {"LocalityId":2,"Name":"Wellington","Districts":[{"DistrictId":47,"Name":"Wellington City","Suburbs":[]}]}]"""
        request.url.encodedPath.endsWith("LocationOptions.json") ->
            """[{"Type":"region","Id":1,"Count":120},{"Type":"district","Id":7,"Count":80},{"Type":"suburb","Id":101,"Count":12}]"""
        else -> "{}"
    }

    private val api = SearchTestApi(context, ::answer)

    private val environment = object : ApiEnvironment {
        override val label = "test"
        override val url = "https://api.example/"
        override val websiteUrl = "https://www.example/"
        override fun toString() = url
    }

    private val getLocationOptions = GetLocationOptionsUseCase(
        MultiRegionSelectionModule.provideLocationOptionsRepository(
            MultiRegionSelectionModule.provideLocationOptionsDataStore(
                MultiRegionSelectionModule.provideLocationRetrofitService(environment, api.client.build()),
                Dispatchers.Unconfined,
            ),
        ),
        GetLocationsUseCase(LocalitiesRepository(api.wrapper, LocalitiesCache())),
        LocationOptionsCache(),
    )

    /** The search's parameters; the filter listener writes each change back, as the search does. */
    private val parameters = ParameterList().apply {
        listOf("region_ids", "district_ids", "suburb_ids", "multilocation", "region", "district", "suburb").forEach { add(it, ParameterType.STRING) }
    }
    private val applied = mutableListOf<Map<String, String>>()

    private val viewModel = MultiRegionSelectionViewModel(
        getLocationOptions, DefaultLocationParameterMapper(), Dispatchers.Unconfined, fake<Logger>(),
    ).apply {
        searchInfoProvider = object : SearchInfoProvider {
            override val currentSearchInfo: SearchInfo<SearchResponse> = fake("getParameters" to parameters)
        }
        filterDialogListener = object : FilterDialogListener {
            override fun onDismiss() = Unit
            override fun onFilterItemClicked(paramName: String?, paramValue: String?) = Unit
            override fun onFilterItemsClicked(parameters: Map<String, String>) {
                applied += parameters
                parameters.forEach { (name, value) -> this@LocationSelectionTest.parameters.get(name)?.setValue(value) }
            }
        }
    }

    private fun await(done: (LocationScreenState) -> Boolean): LocationScreenState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            var state: LocationScreenState? = null
            viewModel.withState { state = this }
            if (done(state!!)) return state!!
            Thread.sleep(10)
        }
        error("state not reached")
    }

    @Test
    fun theRegionsLoadWithTheirCountsAndAChosenDistrictTakesThePlaceOfItsRegion() {
        viewModel.fetchLocations()
        val loaded = await { it.locations is Async.Success }
        val auckland = loaded.locations()!!.filterIsInstance<Location.Region>().first { it.name == "Auckland" }
        assertEquals(120, auckland.count)
        assertEquals(80, auckland.districts.first { it.id == 7 }.count)
        assertEquals(12, auckland.districts.first { it.id == 7 }.suburbs.first { it.id == 101 }.count)
        assertEquals(0, loaded.page)

        viewModel.onLocationSelected(auckland)
        await { applied.size == 1 }
        assertEquals("1", applied.last()["region_ids"])

        // Choosing Auckland City drops Auckland, so a region and its own district are never both chosen.
        viewModel.onLocationSelected(auckland.districts.first { it.id == 7 })
        val state = await { applied.size == 2 }
        assertEquals(listOf(7), state.districts.selected.map { it.id })
        assertEquals(emptyList<Int>(), state.regions.selected.map { it.id })
        assertEquals("", applied.last()["region_ids"])
        assertEquals("7", applied.last()["district_ids"])

        // Choosing it again clears it.
        viewModel.onLocationSelected(auckland.districts.first { it.id == 7 })
        await { applied.size == 3 }
        assertEquals("", applied.last()["district_ids"])
        assertEquals(1, api.sentTo("LocationOptions.json").size)
    }

    /** The single-region step: one region, then one of its districts, then any of that district's suburbs. */
    private val singleRegion = SingleRegionSelectionViewModel(GetLocationsUseCase(LocalitiesRepository(api.wrapper, LocalitiesCache())), Dispatchers.Unconfined).apply {
        searchInfoProvider = viewModel.searchInfoProvider
        filterDialogListener = object : FilterDialogListener {
            override fun onDismiss() = Unit
            override fun onFilterItemsClicked(parameters: Map<String, String>) = Unit
            override fun onFilterItemClicked(paramName: String?, paramValue: String?) = parameters.put(paramName, paramValue)
        }
    }

    private fun awaitSingle(done: (SingleRegionState) -> Boolean): SingleRegionState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            var state: SingleRegionState? = null
            singleRegion.withState { state = this }
            if (done(state!!)) return state!!
            Thread.sleep(10)
        }
        error("state not reached")
    }

    @Test
    fun aRegionThenADistrictOpenTheNextLevelAndSuburbsAreTickedOnAndOffWithinOneDistrict() {
        singleRegion.fetchLocations()
        val auckland = awaitSingle { it.locations is Async.Success }.locations()!!.filterIsInstance<Location.Region>().first { it.id == 1 }
        singleRegion.onLocationSelected(auckland)
        assertEquals(listOf(7, 8), awaitSingle { it.page == 1 }.district.locations.map { it.id })

        val city = auckland.districts.first { it.id == 7 }
        singleRegion.onLocationSelected(city)
        awaitSingle { it.page == 2 }
        city.suburbs.forEach { singleRegion.onLocationSelected(it) }
        singleRegion.onLocationSelected(city.suburbs.first())
        assertEquals(listOf(102), awaitSingle { parameters["suburb"]!!.value == "102" }.suburb.suburbs.map { it.id })

        // A suburb of another district moves the search there and starts its list again.
        singleRegion.onLocationSelected(auckland.districts.first { it.id == 8 }.suburbs.single())
        val state = awaitSingle { it.district.district?.id == 8 }
        assertEquals("111", parameters["suburb"]!!.value)
        assertEquals(listOf(111), state.suburb.suburbs.map { it.id })
    }
}
