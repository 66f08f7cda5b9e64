package nz.co.fenrevel.property.feature.app

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The member's jobs from the app's start, on a device online by Wi-Fi: signing in and out on My account, their watchlist. */
@RunWith(RobolectricTestRunner::class)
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
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)

    init {
        OnScreen.online(app)
    }

    private val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

    /**
     * Jobs 12 and 8: My account's Sign in shows the member, the Watchlist tab their watched listing; My account's
     * Log out, confirmed, starts the app again signed out.
     */
    @Test
    fun signingInShowsTheMembersWatchlistAndLoggingOutStartsTheAppSignedOut() {
        assertEquals(1405, OnScreen.signIn(home))
        OnScreen.settleOn(home.window.decorView, "kowhai_lane")
        val tabs = home.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.navigation_watchlist
        OnScreen.settleOn(home.window.decorView, "4/27 Williamson Avenue")

        tabs.selectedItemId = R.id.navigation_my_fenrevel
        OnScreen.settleOn(home.window.decorView, "Log out")

        OnScreen.tap(home.window.decorView, "Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OnScreen.settle(home.window.decorView) { home.isFinishing }

        val restarted = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        restarted.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_fenrevel
        OnScreen.settleOn(restarted.window.decorView, "Sign in")
    }
}
