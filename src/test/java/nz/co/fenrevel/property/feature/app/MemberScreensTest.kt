package nz.co.fenrevel.property.feature.app

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.OnScreen.click
import nz.co.fenrevel.property.feature.app.OnScreen.settleOn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The signed-in member's jobs from the app's start, on a device online by Wi-Fi: My homes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MemberScreensTest {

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

    private val app = ApplicationProvider.getApplicationContext<Application>().also { OnScreen.online(it) }
    private val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    private val screen: View = home.window.decorView

    /**
     * My homes, signed out, asks the member to sign in; signed in from its Track a home, it shows the member's
     * tracked home from the stand-in and the homes suggested near it, one of which is tracked from its card; the
     * member's home opens in the homeowner view, and is untracked from its card.
     */
    @Test
    fun myHomesShowsTheTrackedHomeAndOpensIt() {
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_tracked_homes
        settleOn(screen, "Your homes, all in one place")
        click(screen, "Track a home")
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signInAt(home))
        settleOn(screen, "21 Kowhai Lane")
        // a home suggested near it, tracked from its card, joins the group of the suggestion's reason
        settleOn(screen, "Homes near yours")
        click(screen, "Track")
        OnScreen.settle(screen) { ShadowToast.getTextOfLatestToast() == "4/27 Williamson Avenue, Grey Lynn, Auckland is now in My homes" }
        settleOn(screen, "I’m just curious")
        click(screen, "21 Kowhai Lane")
        settleOn(screen, "Estimated value")
        // its change over the year, from its estimate of a year ago
        settleOn(screen, "+2.9% in the last 12 months")
        assertEquals(HomeownerPropertyFragment::class.java,
            (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.javaClass)

        // back on My homes, the member's own home is untracked from its card, once confirmed
        home.onBackPressedDispatcher.onBackPressed()
        settleOn(screen, "Stop tracking this home")
        ShadowChoreographer.setPaused(true) // the dialog's window asks for a frame on each
        try {
            click(screen, "Stop tracking this home")
            click(ShadowDialog.getLatestDialog().window!!.decorView, "Stop tracking")
            OnScreen.settle(screen) { ShadowToast.getTextOfLatestToast() == "21 Kowhai Lane is no longer tracked" }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}
