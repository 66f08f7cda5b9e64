package nz.co.fenrevel.property.soldsearch

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.AfterLoginAction
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchState
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.UIEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PriceSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sub-config lookup of the app, holding the sold-search config. */
class FakeRemoteConfig : RemoteConfig {
    private val soldConfig = soldConfig()
    override val appConfig: RemoteAppConfig get() = error("not used")
    @Suppress("UNCHECKED_CAST")
    override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? = soldConfig as? T
}

/** Polls [done] while the main looper runs, for results that arrive on the HTTP client's thread. */
fun <S> awaitState(read: ((S.() -> Unit) -> Unit), done: (S) -> Boolean): S {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        var state: S? = null
        read { state = this }
        if (done(state!!)) return state!!
        Thread.sleep(10)
    }
    error("state not reached")
}

@RunWith(RobolectricTestRunner::class)
class SoldSearchViewModelTest {

    private val cards = """{"Hits":3,"Cards":[
        {"PropertyId":"P-2","Point":{"Lat":-36.8,"Long":174.7},"State":1,"Price":950000,"PropertyDetails":{"Address":"1B A Street, Grey Lynn","StreetNumber":"1","Street":"A Street"}},
        {"PropertyId":"P-1","Point":{"Lat":-36.8,"Long":174.7},"State":1,"Price":800000,"PropertyDetails":{"Address":"1A A Street, Grey Lynn","StreetNumber":"1","Street":"A Street"}},
        {"PropertyId":"P-3","Point":{"Lat":-36.9,"Long":174.8},"State":2,"PropertyDetails":{"Address":"3 B Road"}}]}"""
    private val api = FakeApi { 200 to cards }
    private val config = FakeRemoteConfig()
    private val environment = object : ApiEnvironment {
        override val label = "test"
        override val url = "https://api.example/"
        override val websiteUrl = "https://www.example/"
        override fun toString() = url
    }

    private val viewModel = SoldSearchViewModel(
        analytics = fake<SoldSearchAnalyticsProvider>(),
        soldSearchUseCase = SoldSearchUseCaseImpl(
            SoldSearchRepositoryImpl(
                SoldSearchDataSource(RetrofitService(PropertySoldSearchApiEnvironment(environment.url), api.client)),
                SoldPropertiesUiDataMapperImpl(config, Locale.ENGLISH),
                Dispatchers.Unconfined,
            ),
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(nz.co.fenrevel.platform.property.sold.network.api.RetrofitService(environment, api.client)),
                Dispatchers.Unconfined,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
                AddressSearchMapperImpl(),
            ),
            fake<Logger>(),
            config,
        ),
        config = soldConfig(),
        trackHomesRepository = TrackHomesRepository(api.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH),
        sessionManager = fake<SessionManager>(),
        soldSearchDataStore = SoldSearchDataStore(fake<AppPreferences>()),
        logger = fake<Logger>(),
        ioDispatcher = Dispatchers.Unconfined,
        initialParameters = SoldSearchParameters(),
        trackPropertyConfig = TrackPropertyConfig(emptyList(), ""),
    )

    private val area = listOf(LatLng(-36.7, 174.6), LatLng(-36.7, 174.9), LatLng(-37.0, 174.9), LatLng(-37.0, 174.6), LatLng(-36.7, 174.6))

    private fun await(done: (SoldSearchState) -> Boolean) = awaitState<SoldSearchState>(viewModel::withState, done)

    @Test
    fun theMapSearchesItsAreaWithTheFiltersAndAMarkerShowsThePropertiesAtItsPoint() {
        viewModel.onMapIdle(area, 15f)
        val searched = await { it.mapData is Async.Success }
        assertTrue(Buffer().also { api.requests.last().body!!.writeTo(it) }.readUtf8().contains("\"Page\":1"))
        assertEquals(3, searched.mapData()!!.resultCount)

        viewModel.applyFilter(PriceSoldSearchFilter(IntRange(0, Int.MAX_VALUE)), IntRange(500_000, 1_000_000))
        await { api.requests.size == 2 && it.mapData is Async.Success }
        val body = Buffer().also { api.requests.last().body!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains("\"offMarketMin\":500000") && body.contains("\"offMarketMax\":1000000"))

        val dot = searched.mapData()!!.mapDots.first { it.id == "P-2" }
        viewModel.onMarkerClicked(dot, null)
        val selected = await { it.soldCards is Async.Success }
        // Both units at the point, in address order; the property elsewhere is left out.
        assertEquals(listOf("P-1", "P-2"), selected.soldCards()!!.map { it.propertyId })
    }

    @Test
    fun trackingAHomeSignedOutAsksForALoginThatLoadsTheReasons() {
        viewModel.trackHome("P-1", true)
        val state = await { it.uiEvent is UIEvent.RequireLogin }
        assertEquals(AfterLoginAction.LoadTrackHomeReasons("P-1"), (state.uiEvent as UIEvent.RequireLogin).action)
    }
}
