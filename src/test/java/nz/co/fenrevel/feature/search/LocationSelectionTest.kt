/*
 * Builds the multi-region and single-region location view models from the same parts the search
 * component's module provides, and drives them over StandInMember's client against StandInServer.
 * Both view models read one shared ParameterList through a faked SearchInfo. Their filter
 * listeners write each change back into that list, as the search does, so later states see earlier
 * choices. Work runs on Dispatchers.Unconfined, but state is read by polling: each poll idles the
 * Robolectric main looper, then reads state through withState until a condition holds. Only the
 * location-options service goes through the recording client, so `sent` counts just those calls.
 */
package nz.co.fenrevel.feature.search

import android.os.Looper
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
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The location steps' rules that their screen tests (PropertySearchOnScreenTest: two suburbs ticked on the multi- and
 * on the single-region step) don't reach, built as the search component builds them, on the app's client against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionTest {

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
     * No signIn call is made here, unlike in the saved-places test.
     */
    private val wrapper = StandInMember().wrapper
    private val sent = mutableListOf<Request>()
    /**
     * newBuilder keeps the wrapper client's settings and adds a recorder. LocalitiesRepository is
     * given the wrapper itself, so its calls are not recorded.
     */
    private val client = wrapper.okHttpClient.newBuilder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }.build()

    /**
     * Options, localities and their caches are built by hand in the same nesting the module's
     * providers use.
     */
    private val getLocationOptions = GetLocationOptionsUseCase(
        MultiRegionSelectionModule.provideLocationOptionsRepository(
            MultiRegionSelectionModule.provideLocationOptionsDataStore(
                MultiRegionSelectionModule.provideLocationRetrofitService(wrapper.environment, client),
                Dispatchers.Unconfined,
            ),
        ),
        GetLocationsUseCase(LocalitiesRepository(wrapper, LocalitiesCache())),
        LocationOptionsCache(),
    )

    /** The search's parameters; the filter listener writes each change back, as the search does. */
    private val parameters = ParameterList().apply {
        // Names are registered up front because the listener writes through
        // parameters.get(name)?.setValue, which silently skips unregistered names.
        listOf("region_ids", "district_ids", "suburb_ids", "multilocation", "region", "district", "suburb").forEach { add(it, ParameterType.STRING) }
    }
    /**
     * Holds every map the multi-region view model applies, in order; tests wait on its size to
     * know an apply happened.
     */
    private val applied = mutableListOf<Map<String, String>>()

    private val viewModel = MultiRegionSelectionViewModel(
        getLocationOptions, DefaultLocationParameterMapper(), Dispatchers.Unconfined, fake<Logger>(),
    ).apply {
        // The fake SearchInfo answers getParameters with the shared list, so both view models read
        // the same values.
        searchInfoProvider = object : SearchInfoProvider {
            override val currentSearchInfo: SearchInfo<SearchResponse> = fake("getParameters" to parameters)
        }
        filterDialogListener = object : FilterDialogListener {
            override fun onDismiss() = Unit
            override fun onFilterItemClicked(paramName: String?, paramValue: String?) = Unit
            // Values are written back after recording, so the next state read sees the choice just
            // applied.
            override fun onFilterItemsClicked(parameters: Map<String, String>) {
                applied += parameters
                parameters.forEach { (name, value) -> this@LocationSelectionTest.parameters.get(name)?.setValue(value) }
            }
        }
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, about three seconds, idling the main looper each
     * time; it returns the first state that satisfies done, else throws.
     */
    private fun await(done: (LocationScreenState) -> Boolean): LocationScreenState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            var state: LocationScreenState? = null
            // withState hands the state to its block; the local var carries it out of the lambda.
            viewModel.withState { state = this }
            if (done(state!!)) return state!!
            Thread.sleep(10)
        }
        error("state not reached")
    }

    @Test
    fun aChosenDistrictTakesThePlaceOfItsRegionAndChosenAgainIsCleared() {
        viewModel.fetchLocations()
        // Locations load asynchronously, so the test waits for Async.Success rather than reading
        // right after fetchLocations.
        val loaded = await { it.locations is Async.Success }
        val auckland = loaded.locations()!!.filterIsInstance<Location.Region>().first { it.name == "Auckland" }
        assertEquals(0, loaded.page)

        viewModel.onLocationSelected(auckland)
        await { applied.size == 1 }
        // Auckland's region id is written as the string "1".
        assertEquals("1", applied.last()["region_ids"])

        // Choosing Auckland City drops Auckland, so a region and its own district are never both chosen.
        viewModel.onLocationSelected(auckland.districts.first { it.id == 7 })
        val state = await { applied.size == 2 }
        assertEquals(listOf(7), state.districts.selected.map { it.id })
        assertEquals(emptyList<Int>(), state.regions.selected.map { it.id })
        // A cleared parameter is written as an empty string rather than left out.
        assertEquals("", applied.last()["region_ids"])
        assertEquals("7", applied.last()["district_ids"])

        // Choosing it again clears it.
        viewModel.onLocationSelected(auckland.districts.first { it.id == 7 })
        await { applied.size == 3 }
        assertEquals("", applied.last()["district_ids"])
        // Three selections cause only one LocationOptions.json call, so options are loaded once
        // and reused.
        assertEquals(1, sent.count { it.url.encodedPath.endsWith("LocationOptions.json") })
    }

    /** The single-region step: one region, then one of its districts, then any of that district's suburbs. */
    private val singleRegion = SingleRegionSelectionViewModel(GetLocationsUseCase(LocalitiesRepository(wrapper, LocalitiesCache())), Dispatchers.Unconfined).apply {
        // Declared after viewModel, so viewModel's provider is already set when this initialiser
        // reads it.
        searchInfoProvider = viewModel.searchInfoProvider
        filterDialogListener = object : FilterDialogListener {
            override fun onDismiss() = Unit
            override fun onFilterItemsClicked(parameters: Map<String, String>) = Unit
            // Inside this object, `parameters` names the test's ParameterList, since this method
            // has no parameter of that name; single values are put straight into it.
            override fun onFilterItemClicked(paramName: String?, paramValue: String?) = parameters.put(paramName, paramValue)
        }
    }

    /**
     * The same polling as await, on the single-region view model's state.
     */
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
    fun suburbsAreTickedOnAndOffWithinOneDistrictAndOneOfAnotherDistrictMovesTheSearchThere() {
        singleRegion.fetchLocations()
        val auckland = awaitSingle { it.locations is Async.Success }.locations()!!.filterIsInstance<Location.Region>().first { it.id == 1 }
        singleRegion.onLocationSelected(auckland)
        // Choosing a region moves to page 1, which lists that region's districts, 7 and 8.
        assertEquals(listOf(7, 8), awaitSingle { it.page == 1 }.district.locations.map { it.id })

        val city = auckland.districts.first { it.id == 7 }
        singleRegion.onLocationSelected(city)
        awaitSingle { it.page == 2 }
        // Each of city's suburbs is ticked, then the first is ticked again, which unticks it and
        // leaves 102 and 103.
        city.suburbs.forEach { singleRegion.onLocationSelected(it) }
        singleRegion.onLocationSelected(city.suburbs.first())
        assertEquals(listOf(102, 103), awaitSingle { parameters["suburb"]!!.value == "102,103" }.suburb.suburbs.map { it.id })

        // A suburb of another district moves the search there and starts its list again.
        singleRegion.onLocationSelected(auckland.districts.first { it.id == 8 }.suburbs.single())
        // Waiting on the district id, not the page, confirms the search moved to district 8.
        val state = awaitSingle { it.district.district?.id == 8 }
        assertEquals("111", parameters["suburb"]!!.value)
        assertEquals(listOf(111), state.suburb.suburbs.map { it.id })
    }
}
