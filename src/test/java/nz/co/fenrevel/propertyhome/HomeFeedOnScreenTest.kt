package nz.co.fenrevel.propertyhome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * Jobs 2 and 11 from the app's start: the signed-in member's home feed, with its cards from the stand-in server, and a
 * recent search run again from its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeFeedOnScreenTest {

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

    @Test
    fun theFeedShowsTheMembersTrackedHomeAndRunsTheirRecentSearchAgain() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        assertEquals(1405, OnScreen.signIn(home))
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home

        // The member's tracked home, as the stand-in keeps it.
        OnScreen.settleOn(screen, "21 Kowhai Lane")

        // A search made from the feed comes back on it as a recent search.
        OnScreen.click(screen, "For sale")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        home.onBackPressedDispatcher.onBackPressed()
        OnScreen.settleOn(screen, "Jump Back in")

        // Its card, tapped, runs the search again: its filters and its one home in Grey Lynn.
        OnScreen.settleOn(screen, "Grey Lynn, Auckland City")
        OnScreen.click(screen, "Grey Lynn, Auckland City")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        assertTrue("bedrooms_min: 3" in OnScreen.words(screen))
        assertFalse(OnScreen.words(screen).any { "9 Valley Road" in it })
    }
}
