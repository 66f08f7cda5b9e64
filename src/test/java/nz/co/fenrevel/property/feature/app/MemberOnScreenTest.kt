package nz.co.fenrevel.property.feature.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.property.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The member's jobs from the app's start (a tall screen, so that the home feed's lower sections are laid out): signing
 * in on My account and the home feed of the signed-in member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MemberOnScreenTest {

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
    private val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        .setup().get()
    private val screen = home.window.decorView

    /** Jobs 12 and 2: the sign-in from My account, then the member's home feed. */
    @Test
    fun signedInTheHomeFeedShowsTheMembersTrackedHome() {
        assertEquals(1405, OnScreen.signIn(home))
        OnScreen.settleOn(screen, "kowhai_lane")

        val tabs = home.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.navigation_property_home
        OnScreen.settleOn(screen, "Your searches will show here.")
        OnScreen.settleOn(screen, "21 Kowhai Lane")
    }
}
