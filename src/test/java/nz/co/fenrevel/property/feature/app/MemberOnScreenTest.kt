package nz.co.fenrevel.property.feature.app

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.R
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The member's jobs from the app's start, on a device online by Wi-Fi: signing in and out on My account, its privacy options, their watchlist. */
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

    /** My account's Sign in shows the member; My account's Log out, confirmed, starts the app again signed out. */
    @Test
    fun signingInShowsTheMemberAndLoggingOutStartsTheAppSignedOut() {
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        OnScreen.settleOn(home.window.decorView, "kowhai_lane")
        OnScreen.settleOn(home.window.decorView, "Log out")

        OnScreen.tap(home.window.decorView, "Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OnScreen.settle(home.window.decorView) { home.isFinishing }

        val restarted = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        restarted.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_fenrevel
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
        OnScreen.click(screen, "Add to your watchlist")
        OnScreen.settleOn(screen, "On your watchlist")
        tabs.selectedItemId = R.id.navigation_watchlist
        OnScreen.settle(screen) { OnScreen.words(screen).containsAll(listOf("9 Valley Road", "4/27 Williamson Avenue")) }

        tabs.selectedItemId = R.id.navigation_property_home
        OnScreen.settleOn(screen, "Family home on a big section in Mt Eden")
        OnScreen.click(screen, "On your watchlist")
        OnScreen.settleOn(screen, "Add to your watchlist")
        tabs.selectedItemId = R.id.navigation_watchlist
        OnScreen.settle(screen) { OnScreen.words(screen).let { "4/27 Williamson Avenue" in it && "9 Valley Road" !in it } }
    }

    /**
     * With Segment switched on: Privacy options shows the signed-in member's choice as the server has it, and its Opt
     * in, tapped, keeps the choice on the server and in the app's preferences, and turns the member's Segment tracking on.
     */
    @Test
    fun privacyOptionsOptInKeepsTheMembersChoice() {
        val propertyApp = app as PropertyApplication
        val preferences = propertyApp.preferences.get()
        // stored from before (the preferences are one store a JVM): opted in, the page's refresh due; the stand-in has
        // the member opted out (stored off the main thread, which the store's writes block)
        val stored = CompletableFuture.runAsync {
            preferences.adDataSharingAllowed = true
            preferences.adDataSharingPreferenceRefreshTime = 0
        }
        OnScreen.settle(home.window.decorView) { stored.isDone }
        val config = (app as FenreVelConfigProvider).getConfig()
        config.setValue("segment_enabled", true, Boolean::class)
        try {
            OnScreen.signIn(home)
            val screen = home.window.decorView
            OnScreen.settleOn(screen, "Settings")
            OnScreen.tap(screen, "Settings")
            OnScreen.settleOn(screen, "Privacy options")
            OnScreen.click(screen, "Privacy options")
            OnScreen.settleOn(screen, "Opt in")
            // the page's refresh of the member's choice, which it starts on opening, turns the switch to it
            OnScreen.settle(screen) { optInSwitch(screen)?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.Off }

            optInSwitch(screen)!!.config[SemanticsActions.OnClick].action!!.invoke()
            OnScreen.settle(screen) { preferences.adDataSharingAllowed }
            assertTrue(runBlocking { home.wrapper.get().fenreVelPrivateMethods.api.retrieveAdDataSharingPreferencesResponse() }.body()!!.allowDataSharing())
            assertTrue(propertyApp.segmentSdk.get().isSegmentEnabled)
        } finally {
            config.setValue("segment_enabled", false, Boolean::class)
        }
    }

    /** The screen's Compose switch (which shows no word of its own). */
    private fun optInSwitch(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { SemanticsProperties.ToggleableState in it.config }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { optInSwitch(view.getChildAt(it)) }
        else -> null
    }
}
