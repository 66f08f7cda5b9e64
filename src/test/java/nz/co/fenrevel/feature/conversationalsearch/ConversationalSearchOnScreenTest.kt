/*
 * Runs the app from its launch intent under Robolectric against StandInServer and opens the
 * assistant's screen directly through the home feed's launcher. A query is typed and sent. The
 * test then waits for the reply that gives the count and quotes the query, and for the one
 * matching listing's line.
 */
package nz.co.fenrevel.feature.conversationalsearch

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** From the app's start, on a device online by Wi-Fi: the assistant answers a query with the stand-in's listings. */
@RunWith(RobolectricTestRunner::class)
class ConversationalSearchOnScreenTest {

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
    fun aQuerySentFromTheAssistantsScreenBringsBackTheListingsThatMatchIt() {
        OnScreen.online(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        // Waits for the home feed to show before its fragment is looked up, since the lookup below
        // casts without a check.
        OnScreen.settleOn(screen, "For sale")
        // the home feed's entry stays hidden (its view model never shows it): the screen opens as the entry's tap
        // opens it, through the launcher that the app's root gives the home feed
        val feed = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PropertyLandingFragment
        feed.conversationalSearchLauncher.show(home)

        // The assistant's screen shows this once it has opened.
        OnScreen.settleOn(screen, "New search")
        OnScreen.type(screen, "Type a message", "villa")
        OnScreen.click(screen, "Send")
        OnScreen.settleOn(screen, "I found 1 listing matching \"villa\":")
        // The backslash keeps Kotlin from reading the dollar sign as a string template.
        OnScreen.settleOn(screen, "Character villa with harbour glimpses - Asking price \$1,450,000, Ponsonby, 4 bedrooms")
    }
}
