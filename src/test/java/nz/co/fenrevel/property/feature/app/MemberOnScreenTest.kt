/*
 * Runs a signed-in member's own flows from a launched HomeActivity with OnScreen: signing in and
 * out, and watchlisting a listing. The init block puts the device online before home is built,
 * because Kotlin runs property initializers and init blocks in declaration order. Each test gets a
 * new instance and so a new HomeActivity, while the class's server keeps its state from one test
 * to the next.
 */
package nz.co.fenrevel.property.feature.app

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.login.LoginActivity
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

    /**
     * Built after the init block, so HomeActivity starts on the Wi-Fi network set up there.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

    /** My account's Sign in shows the member; My account's Log out, confirmed, starts the app again signed out. */
    @Test
    fun signingInShowsTheMemberAndLoggingOutStartsTheAppSignedOut() {
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        // The member's nickname and the Log out entry both show once My account has loaded signed
        // in.
        OnScreen.settleOn(home.window.decorView, "kowhai_lane")
        OnScreen.settleOn(home.window.decorView, "Log out")

        OnScreen.tap(home.window.decorView, "Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming finishes the home screen, so the looper runs until it is finishing.
        OnScreen.settle(home.window.decorView) { home.isFinishing }

        // The next started activity is the intent the app launched on logout, built here as the
        // system would start it.
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        restarted.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_fenrevel
        // A Sign in entry on My account shows that the restarted app is signed out.
        OnScreen.settleOn(restarted.window.decorView, "Sign in")
    }

    /**
     * With the collections switches at their defaults: a listing's heart puts it on the Watchlist tab, beside
     * the member's watched listing, and a second tap, back on the listing, takes it off.
     */
    @Test
    fun aListingsHeartPutsItOnTheWatchlistAndASecondTapTakesItOff() {
        OnScreen.signIn(home)
        val screen = home.window.decorView
        val tabs = home.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.navigation_property_home
        OnScreen.openListing(screen, "For sale", "9 Valley Road", "Family home on a big section in Mt Eden")
        // The heart is a Compose control, clicked through its OnClick action; its label switches
        // between the two watchlist texts.
        OnScreen.click(screen, "Add to your watchlist")
        OnScreen.settleOn(screen, "On your watchlist")
        tabs.selectedItemId = R.id.navigation_watchlist
        // The watchlist shows the new listing next to the one the member was already watching.
        OnScreen.settle(screen) { OnScreen.words(screen).containsAll(listOf("9 Valley Road", "4/27 Williamson Avenue")) }

        tabs.selectedItemId = R.id.navigation_property_home
        // Back on the property home tab the listing's page is still open, so the heart can be
        // tapped again.
        OnScreen.settleOn(screen, "Family home on a big section in Mt Eden")
        OnScreen.click(screen, "On your watchlist")
        OnScreen.settleOn(screen, "Add to your watchlist")
        tabs.selectedItemId = R.id.navigation_watchlist
        OnScreen.settle(screen) { OnScreen.words(screen).let { "4/27 Williamson Avenue" in it && "9 Valley Road" !in it } }
    }
}
