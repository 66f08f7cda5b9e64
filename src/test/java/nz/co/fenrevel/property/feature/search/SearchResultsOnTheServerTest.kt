/*
 * Runs the results screen's SearchManager against StandInServer, signed in as a member, and reads
 * the pages it publishes. Each test builds a manager the way the results screen's module would. It
 * is given the parameters read from the server, a no-op logger, remote config with only the ads
 * and results sub-configs, an ads manager, and signed-out session and action-handler proxies.
 * nextPage runs an action and then idles the main looper until pages holds a new value. The
 * manager's listings callback keeps its last list in listed, so a test can compare it with the
 * page.
 */
package nz.co.fenrevel.property.feature.search

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Proxy
import nz.co.fenrevel.advertising.targeting.DefaultTargetingRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDebugLogger
import nz.co.fenrevel.property.feature.search.advertising.search.DefaultSearchAdsManager
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig
import nz.co.fenrevel.property.feature.search.config.PropertySearchResultsSubConfig
import nz.co.fenrevel.property.feature.search.data.AppSearchInfoRepository
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.data.SearchResultsService
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.managers.SearchManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.ui.SearchResultsPresenter
import nz.co.fenrevel.property.feature.search.util.SearchBehaviourConfig
import nz.co.fenrevel.propertysearch.api.model.LatLng
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchActionHandler
import nz.co.fenrevel.remoteconfig.FenreVelRemoteConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SortOrder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The property search results from the stand-in server, through the results screen's search manager as
 * PropertySearchModule builds it: a refined search, the list sorted and with its ad slots, and the map's area.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsOnTheServerTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * StandInMember signs in, and its wrapper is the one every request below goes through.
     */
    private val member = StandInMember(context).signIn()
    private val preferences = context.getSharedPreferences("search", Context.MODE_PRIVATE)
    private val readManager = PropertySearchParameterReadManager(context, member.wrapper, null)
    /**
     * A Logger that drops everything the audience debug logger sends it.
     */
    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }
    /**
     * An empty list for RemoteAppConfig, so the two sub-configs give their default values, such as
     * where the ads go.
     */
    private val remoteConfig = FenreVelRemoteConfig(
        RemoteAppConfig(context, emptyList()),
        setOf(SubConfigFactory(::PropertySearchAdsSubConfig), SubConfigFactory(::PropertySearchResultsSubConfig)),
    )
    /**
     * A proxy where isSessionInitialised is false, so targeting and preferences see a signed-out
     * session. Every other method returns null.
     */
    private val signedOut = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, method, _ ->
        if (method.name == "isSessionInitialised") false else null
    } as SessionManager
    /**
     * The constant lambdas give the targeting repository fixed values in place of device and
     * session data.
     */
    private val ads = DefaultSearchAdsManager(
        member.wrapper,
        DefaultTargetingRepository(member.wrapper, signedOut, { 0 }, { null }, {}, { 0L }, {}),
        remoteConfig.getSubConfig(PropertySearchAdsSubConfig::class) as PropertySearchAdsSubConfig,
        AudienceDebugLogger(logger), ObjectMapper(),
    )

    private var listed: List<Listing> = emptyList()

    /**
     * Each call builds a new manager, reading the residential-sale parameters from the server
     * again and combining them with the given values. The callback at its end stores each list of
     * listings the manager hands back.
     */
    private fun manager(searchValues: SearchValues) = SearchManager(
        member.wrapper, preferences, HiddenPropertyManager(context, preferences),
        AppSearchInfoRepository(SearchInfo(readManager.readSearchParameters(SearchTypeResidentialSale()).blockingFirst(), searchValues), readManager),
        null, remoteConfig, ads, SearchResultsService(member.wrapper),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PropertySearchActionHandler::class.java)) { _, _, _ -> null } as PropertySearchActionHandler,
    ) { listings, _, _, _ -> listed = listings }

    /** The next page of results that the screen gets, after the manager's debounce. */
    private fun SearchManager.nextPage(run: SearchManager.() -> Unit): List<SearchResult> {
        // before is compared by identity, so only a new value published by run counts, even if it
        // is equal to the old one.
        val before = pages.value
        run()
        // The loop gives up after 500 tries, idling the main looper and sleeping 10 ms each time:
        // about five seconds for the debounce and the server.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // pages holds a pair; the results are its second part. The non-local return leaves
            // nextPage with them.
            pages.value?.takeIf { it !== before }?.let { return it.second }
            Thread.sleep(10)
        }
        throw AssertionError("no results")
    }

    /**
     * Only the listing entries, with ad slots and other result types dropped.
     */
    private fun List<SearchResult>.listings() = filterIsInstance<SearchResult.Listing>().map { it.listing }

    @Test
    fun aRefinedSearchBringsOnlyTheListingsThatMeetIt() {
        // A bedrooms range with only a minimum of 4 and no maximum.
        val bedrooms = SearchParameterRangeInfo("bedrooms").apply { minOption = "4" }
        val manager = manager(SearchValues(SearchTypeResidentialSale(), mutableMapOf("bedrooms" to bedrooms)))

        // loadPage(0, …) asks for the first page with the default behaviour.
        val found = manager.nextPage { loadPage(0, SearchBehaviourConfig.default()) }.listings()
        assertTrue(found.isNotEmpty())
        assertTrue(found.all { it.bedrooms >= 4 })
        // The listings the callback received are the page's listings, in the same order.
        assertEquals(found.map { it.listingId }, listed.map { it.listingId })
    }

    @Test
    fun theListIsSortedByPriceWithAnAdSlotInPlace() {
        val manager = manager(SearchValues(SearchTypeResidentialSale()))
        // Ads are turned on before the presenter starts, so the first page already has its slots.
        ads.enableAds(true, false)
        val presenter = SearchResultsPresenter(manager, SearchPreferences(preferences, ObjectMapper(), signedOut))
        // The page from start is read and dropped here, so the sorted page is the next new value.
        manager.nextPage { presenter.start() }

        val sorted = manager.nextPage { presenter.onSortOrderChanged(SortOrder.PRICE_HIGHEST_TO_LOWEST) }
        // Listings priced at 0 or less are left out of the order check.
        val prices = sorted.listings().map { it.price }.filter { it > 0 }
        assertTrue(prices.size > 1)
        assertEquals(prices.sortedDescending(), prices)
        // The first page's dynamic ad goes at the position the ads config gives (4).
        assertEquals(4, sorted.indexOfFirst { it is SearchResult.AdDynamic })
    }

    @Test
    fun theMapsAreaBringsTheListingsInIt() {
        val manager = manager(SearchValues(SearchTypeResidentialSale()))
        // Around Wellington's Kelburn, as the map's camera reports it
        val bounds = LatLngBounds(LatLng(-41.2, 174.8), LatLng(-41.4, 174.7))

        val inArea = manager.nextPage { updateSearch(bounds) }.listings()
        assertEquals(listOf("Kelburn"), inArea.map { it.suburb })
    }
}
