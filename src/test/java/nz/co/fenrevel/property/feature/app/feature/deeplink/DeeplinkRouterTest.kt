/*
 * Builds the app's navigation graph and bottom bar without an activity and wires them to
 * DeeplinkRouter through PropertyUrlSchemeHandler inside a DeepLinkHandler. The tests then feed
 * links to it. Each test checks what processUri returns, the destination and its arguments on the
 * back stack, and the bar's selected item. setUp runs before every test, so each one starts on the
 * graph's start destination with the watchlist tab selected.
 */
package nz.co.fenrevel.property.feature.app.feature.deeplink

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.plunge.DeepLinkHandler
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's deep links, as HomeActivity hands them on, routed on its navigation graph and bottom bar. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {

    /** Takes the graph's fragment destinations without creating the fragments. */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<NavDestination>() {
        /**
         * A bare NavDestination lets the controller keep destinations and their arguments, and no
         * fragment is ever instantiated.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * This logger discards everything, because the search bundler needs one but the tests never
     * look at what it logs.
     */
    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    private lateinit var navController: NavHostController
    private lateinit var navView: BottomNavigationView
    private lateinit var deepLinks: DeepLinkHandler

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        navController = NavHostController(context).apply {
            // The navigator must be added before setGraph, because inflating the graph needs a
            // navigator for every fragment destination it names.
            navigatorProvider.addNavigator(FragmentDestinations())
            setGraph(R.xml.mobile_navigation)
        }
        // The themed wrapper gives the Material view the theme attributes it requires when it is
        // created and its menu inflated.
        navView = BottomNavigationView(ContextThemeWrapper(context, R.style.Theme_FenreVel)).apply {
            inflateMenu(R.menu.bottom_nav_menu)
            // The bar starts on a tab other than home, so the tests can see the router switch it
            // to the home tab.
            selectedItemId = R.id.navigation_watchlist
        }
        val router = DeeplinkRouter(navController, navView, StandardSearchNavigationBundler(logger))
        deepLinks = DeepLinkHandler.withSchemeHandlers(PropertyUrlSchemeHandler(router))
    }

    @Test
    fun listingLinkOpensTheListingOnTheHomeTab() {
        // The test expects the listing id 4711 to be taken from the last segment, with the
        // bracketed suffix dropped.
        assertTrue(deepLinks.processUri(Uri.parse("https://www.fenrevel.co.nz/a/property/residential/sale/auckland/listing/4711(x)")))

        assertEquals(R.id.listing_fragment, navController.currentDestination?.id)
        assertEquals("4711", navController.currentBackStackEntry?.arguments?.getString("listing_id"))
        assertEquals(R.id.navigation_property_home, navView.selectedItemId)
    }

    @Test
    fun everyAuctionLinkThatTheRouterTakesReachesTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The city segment is nested 1 to 5 times, so depth 2 gives
        // /auckland/auckland/auction-5001002.htm. This checks that both the router and the
        // manifest's intent filters accept any depth.
        for (depth in 1..5) {
            val link = Uri.parse("https://www.fenrevel.co.nz" + "/auckland".repeat(depth) + "/auction-5001002.htm")
            assertTrue(deepLinks.processUri(link))
            val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
            // MATCH_DEFAULT_ONLY keeps only filters with the DEFAULT category, which a browser's
            // VIEW link needs. Exactly HomeActivity must match, so a second taker or none fails
            // with the link as the message.
            val takers = app.packageManager.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY)
            assertEquals(link.toString(), listOf(HomeActivity::class.java.name), takers.map { it.activityInfo.name })
        }
    }

    @Test
    fun searchLinkOpensTheSearchWithItsCategoryAndParameters() {
        assertTrue(deepLinks.processUri(Uri.parse("https://www.fenrevel.co.nz/a/property/residential/rent/wellington?bedrooms_min=2")))

        assertEquals(R.id.standard_search_fragment, navController.currentDestination?.id)
        val arguments = navController.currentBackStackEntry?.arguments
        // The category is compared as the router hands it over. The query parameter arrives as a
        // string value in a serializable map.
        assertEquals("0350-5748-4233-", arguments?.getString("EXTRA_CATEGORY"))
        assertEquals("2", (arguments?.getSerializable("EXTRA_PARAMS") as Map<*, *>)["bedrooms_min"])
        assertEquals(R.id.navigation_property_home, navView.selectedItemId)
    }

    @Test
    fun myHomesLinkOpensTrackedHomesAndOtherHostsAreLeft() {
        assertTrue(deepLinks.processUri(Uri.parse("https://www.fenrevel.co.nz/a/property/my-homes")))
        assertEquals(R.id.fragment_tracked_homes, navController.currentDestination?.id)

        // A link on another host is declined with false and leaves the controller where the
        // previous link put it.
        assertFalse(deepLinks.processUri(Uri.parse("https://elsewhere.example/a/listing/4711")))
        assertEquals(R.id.fragment_tracked_homes, navController.currentDestination?.id)
    }
}
