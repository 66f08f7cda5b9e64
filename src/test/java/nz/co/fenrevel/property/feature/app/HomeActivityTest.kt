package nz.co.fenrevel.property.feature.app

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The app's start as Android runs it: the launcher intent, or a link's VIEW intent, into HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setup() drives the activity through creation to resumed and visible, and then settle() lets
     * its first navigation run.
     */
    private fun start(intent: Intent): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { settle() }

    /**
     * The paused main looper's clock moves on one second, running posted tasks and any delayed
     * ones due within it; a screen that appears later than that is not seen.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Gives null when the nav host has no primary fragment yet.
     */
    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun startShowsTheHomeFeedAndEachTabOpensItsScreen() {
        val activity = start(checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)))
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(PropertyLandingFragment::class.java, activity.screen()?.javaClass)

        val screens = mapOf(
            R.id.navigation_insights to SoldSearchFragment::class.java,
            R.id.navigation_tracked_homes to TrackedHomesFragment::class.java,
            R.id.navigation_watchlist to WatchlistContainerFragment::class.java,
            R.id.navigation_my_fenrevel to MyFenreVelFragment::class.java,
            R.id.navigation_property_home to PropertyLandingFragment::class.java,
        )
        // Comparing sets fails on any tab missing from the map or added to the menu, but ignores
        // their order.
        assertEquals(screens.keys, tabs.menu.children.map { it.itemId }.toSet())
        // mapOf keeps insertion order, so the loop ends by going back to the home tab from My
        // FenreVel.
        for ((tab, screen) in screens) {
            tabs.selectedItemId = tab
            settle()
            assertEquals(screen, activity.screen()?.javaClass)
        }
    }

    @Test
    fun listingLinkStartsOnTheListing() {
        // as the host delivers a link: to the activity whose filter takes it (an "a" before "auction-" once kept it out)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/property/auckland/auction-5001002.htm"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY resolves only through filters that also declare CATEGORY_DEFAULT, so
        // this checks the manifest as the host would use it.
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(HomeActivity::class.java.name, target?.name)
        val activity = start(link)

        assertEquals(ListingFragment::class.java, activity.screen()?.javaClass)
        // The id is the digits after "auction-" with ".htm" dropped, so "auction-5001002.htm"
        // gives "5001002".
        assertEquals("5001002", activity.screen()?.arguments?.getString("listing_id"))
        assertEquals(R.id.navigation_property_home, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun insightsLinkOpensItsSearchOnAnInsightsTabOpenedBefore() {
        // The controller is kept so that newIntent reaches this same instance rather than a new
        // activity.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val tabs = controller.get().findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.navigation_insights
        settle()
        tabs.selectedItemId = R.id.navigation_property_home
        settle()

        // This link reaches the Insights tab after it has been opened and then left.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/property/insights/search/auckland/ponsonby")))
        settle()
        assertEquals(SoldSearchFragment::class.java, controller.get().screen()?.javaClass)
        // The address comes out in reverse path order, so "auckland/ponsonby" gives ["ponsonby",
        // "auckland"].
        assertEquals(listOf("ponsonby", "auckland"), controller.get().screen()?.arguments?.getStringArray("initialAddress")?.toList())
    }
}
