/*
 * Drives a SoldSearchViewModel built from real repositories and mappers, whose HTTP client records
 * each request before passing it on to the StandInServer that the class starts once and stops
 * after all its tests. Each test calls the view model, then polls its state through awaitState,
 * which runs the main looper between reads, and may inspect the JSON bodies of the recorded search
 * requests. FakeRemoteConfig answers sub-config lookups with one sold-search config.
 * Dispatchers.Unconfined is passed for every dispatcher, so coroutine steps start on the calling
 * thread and the waiting is for replies from the client's thread.
 */
package nz.co.fenrevel.property.soldsearch

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepository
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
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The sub-config lookup of the app, holding the sold-search config. */
class FakeRemoteConfig : RemoteConfig {
    /**
     * soldConfig() is called once here, so every lookup returns this same instance.
     */
    private val soldConfig = soldConfig()
    /**
     * Throws if anything reads appConfig, so a code path that needs it fails the test at once.
     */
    override val appConfig: RemoteAppConfig get() = error("not used")
    /**
     * With T erased, the as? cast checks nothing at runtime, so any requested type gets soldConfig
     * back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? = soldConfig as? T
}

/** Polls [done] while the main looper runs, for results that arrive on the HTTP client's thread. */
fun <S> awaitState(read: ((S.() -> Unit) -> Unit), done: (S) -> Boolean): S {
    // At most 200 rounds with a 10 ms sleep each, so roughly two seconds plus each round's work
    // before giving up.
    repeat(200) {
        // Runs the tasks posted to the main looper, such as state updates, before the state is
        // read.
        ShadowLooper.idleMainLooper()
        var state: S? = null
        // The block stores the receiver; the !! below needs read to have run the block before it
        // returns.
        read { state = this }
        if (done(state!!)) return state!!
        // Gives the client's thread time to deliver its reply before the next round.
        Thread.sleep(10)
    }
    error("state not reached")
}

/**
 * The sold search's rules that its screen tests (InsightsTabMapTest: the area that the map was moved to searched, its
 * pin's card; homes tracked signed in) don't reach, on the app's client against the stand-in server: a filter chosen
 * searches the area again with it, and tracking a home signed out asks for a sign-in that then loads the reasons; a
 * search whose repository has no page gives no map data.
 */
@RunWith(RobolectricTestRunner::class)
class SoldSearchViewModelTest {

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
     * Every request the client sends, in order; searches() narrows this to the search endpoint.
     */
    private val requests = mutableListOf<Request>()
    /**
     * The interceptor records the request and then proceeds with it unchanged.
     */
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> requests += chain.request(); chain.proceed(chain.request()) })
    private val config = FakeRemoteConfig()

    /**
     * JUnit creates a new test instance per test method, so each test starts with a fresh view
     * model and an empty requests list.
     */
    private val viewModel = SoldSearchViewModel(
        analytics = fake<SoldSearchAnalyticsProvider>(),
        soldSearchUseCase = SoldSearchUseCaseImpl(
            SoldSearchRepositoryImpl(
                SoldSearchDataSource(RetrofitService(PropertySoldSearchApiEnvironment(member.url), member.wrapper.okHttpClient)),
                SoldPropertiesUiDataMapperImpl(config, Locale.ENGLISH),
                Dispatchers.Unconfined,
            ),
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(nz.co.fenrevel.platform.property.sold.network.api.RetrofitService(member.wrapper.environment, member.wrapper.okHttpClient)),
                Dispatchers.Unconfined,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
                AddressSearchMapperImpl(),
            ),
            fake<Logger>(),
            config,
        ),
        config = soldConfig(),
        trackHomesRepository = TrackHomesRepository(member.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH),
        sessionManager = fake<SessionManager>(),
        soldSearchDataStore = SoldSearchDataStore(fake<AppPreferences>()),
        logger = fake<Logger>(),
        ioDispatcher = Dispatchers.Unconfined,
        initialParameters = SoldSearchParameters(),
        trackPropertyConfig = TrackPropertyConfig(emptyList(), ""),
    )

    /** Grey Lynn and the suburbs around it. */
    private val area = listOf(LatLng(-36.80, 174.70), LatLng(-36.80, 174.80), LatLng(-36.90, 174.80), LatLng(-36.90, 174.70), LatLng(-36.80, 174.70))

    private fun await(done: (SoldSearchState) -> Boolean) = awaitState<SoldSearchState>(viewModel::withState, done)

    /**
     * Matches on the path's ending only, so query strings and host do not matter.
     */
    private fun searches() = requests.filter { it.url.encodedPath.endsWith("Sold/Search.json") }

    @Test
    fun aFilterChosenSearchesTheAreaAgainWithIt() {
        // The area is a closed ring of five points, its first and last equal; zoom 15.
        viewModel.onMapIdle(area, 15f)
        await { it.mapData is Async.Success }
        // The body is written into an okio Buffer to read the JSON sent; the first search asks for
        // page 1.
        assertTrue(Buffer().also { searches().last().body!!.writeTo(it) }.readUtf8().contains("\"Page\":1"))

        // The filter's own bounds span 0 to Int.MAX_VALUE; the chosen range is 500,000 to
        // 1,000,000.
        viewModel.applyFilter(PriceSoldSearchFilter(IntRange(0, Int.MAX_VALUE)), IntRange(500_000, 1_000_000))
        // Requiring two searches stops the first search's Success from ending the wait early.
        await { searches().size == 2 && it.mapData is Async.Success }
        val body = Buffer().also { searches().last().body!!.writeTo(it) }.readUtf8()
        // The body is the failure message, so a failed check shows the JSON that was sent, which
        // must carry 500000 and 1000000 as offMarketMin and offMarketMax.
        assertTrue(body, body.contains("\"offMarketMin\":500000") && body.contains("\"offMarketMax\":1000000"))
    }

    @Test
    fun trackingAHomeSignedOutAsksForALoginThatLoadsTheReasons() {
        viewModel.trackHome("P-20001", true)
        val state = await { it.uiEvent is UIEvent.RequireLogin }
        // The sign-in request carries the same property id, so its reasons can be loaded for that
        // home once signed in.
        assertEquals(AfterLoginAction.LoadTrackHomeReasons("P-20001"), (state.uiEvent as UIEvent.RequireLogin).action)
    }

    @Test
    fun aSearchWhoseRepositoryHasNoPageGivesNoMapData() {
        // Built from fake repositories and logger, apart from the view model.
        val useCase = SoldSearchUseCaseImpl(fake<SoldSearchRepository>(), fake<SoldPropertiesRepository>(), fake<Logger>(), config)
        // runBlocking runs the suspend call to its end; one encoded polyline, an empty second list
        // and page 1 are expected to give null.
        assertNull(runBlocking { useCase.searchByPolyline(listOf("nrbfFgpdb`@"), emptyList(), 1) })
    }
}
