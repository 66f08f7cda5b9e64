package nz.co.fenrevel.feature.conversationalsearch

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** From the app's start, on a device online by Wi-Fi: the home feed's assistant answers a query with the stand-in's listings. */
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
        // the home feed's entry, shown while the assistant's config switch is on (its default)
        OnScreen.settleOn(screen, "Search by chatting")
        OnScreen.click(screen, "Search by chatting")

        OnScreen.settleOn(screen, "New search")
        OnScreen.type(screen, "Type a message", "villa")
        OnScreen.click(screen, "Send")
        OnScreen.settleOn(screen, "I found 1 listing matching \"villa\":")
        OnScreen.settleOn(screen, "Character villa with harbour glimpses - Asking price \$1,450,000, Ponsonby, 4 bedrooms")
    }
}
