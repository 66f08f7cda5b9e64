package nz.co.fenrevel.property.soldsearch

import android.app.Application
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.config.StoredAppPreferences.Companion.preferenceDataStore
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The Sold tab (the insights map of homes), from the app's start, on the stand-in server and the map's device stand-in. */
@RunWith(RobolectricTestRunner::class)
class InsightsTabMapTest {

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

    private fun View.mapView(): MapView? =
        this as? MapView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).mapView() } }

    private fun MapView.touch(vararg points: Point) = points.forEachIndexed { i, point ->
        val action = when (i) {
            0 -> MotionEvent.ACTION_DOWN
            points.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, point.x.toFloat(), point.y.toFloat(), 0))
    }

    /** The Compose screen within this view that shows [word]. */
    private fun View.composeShowing(word: String): View? = if (this is ViewRootForTest && OnScreen.words(this).any { word in it }) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeShowing(word) } }

    /** Drags a finger slowly up this view, from three quarters of its height to a quarter, and lifts it where it stopped. */
    private fun View.swipeUp() {
        val start = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) {
                0 -> MotionEvent.ACTION_DOWN
                10 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val y = height * (0.75f - 0.05f * minOf(step, 9))
            dispatchTouchEvent(MotionEvent.obtain(start, start + 100L * step, action, width / 2f, y, 0))
        }
    }

    @Test
    fun searchingTheAreaThatTheMapWasMovedToFindsItsHomes() {
        // the app's preferences store is one a JVM: a fresh install has no last map position
        runBlocking { app.preferenceDataStore.edit { it.clear() } }
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        home.findViewById<View>(R.id.navigation_insights).performClick()
        var map: GoogleMap? = null
        OnScreen.settle(screen) { screen.mapView()?.takeIf { it.height > 0 }?.getMapAsync { map = it }; map != null }
        val mapView = screen.mapView()!!
        // The map opens on central Auckland, whose area has no homes.
        OnScreen.settle(screen) { map!!.cameraPosition.zoom > 0 && OnScreen.words(screen).contains("No properties found") }

        // A drag brings Grey Lynn to the middle; the area now shown is searched, and its homes are found.
        val middle = Point(mapView.width / 2, mapView.height / 2)
        val from = map!!.projection.toScreenLocation(LatLng(-36.8668, 174.7352))
        val to = Point(2 * middle.x - from.x, 2 * middle.y - from.y)
        mapView.touch(middle, Point((middle.x + to.x) / 2, (middle.y + to.y) / 2), to, to)
        OnScreen.settleOn(screen, "Search this area")
        OnScreen.click(screen, "Search this area")
        OnScreen.settle(screen) { OnScreen.words(screen).none { it == "No properties found" || it == "Search this area" } }

        // Its pin, tapped, shows its card.
        val pin = map!!.projection.toScreenLocation(LatLng(-36.8668, 174.7352))
        mapView.touch(pin, pin)
        OnScreen.settleOn(screen, "Sold for $1,385,000")
    }

    /** Signs the member in from the start and searches the Sold tab for the street that [typed] suggests; returns the home screen. */
    private fun soldSearchOf(typed: String, street: String): HomeActivity {
        runBlocking { app.preferenceDataStore.edit { it.clear() } }
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_insights
        OnScreen.settleOn(screen, "Search by address or location")
        OnScreen.click(screen, "Search by address or location")
        OnScreen.settle(screen) { runCatching { OnScreen.node(screen, "Search by address or location", SemanticsActions.SetText) }.isSuccess }
        OnScreen.type(screen, "Search by address or location", typed)
        OnScreen.settleOn(screen, street)
        OnScreen.click(screen, street)
        OnScreen.settleOn(screen, "List")
        return home
    }

    /** A home tracked from its card in the list is named in the message, and its card then reads as tracked. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aHomeTrackedFromTheListIsNamedAndItsCardReadsAsTracked() {
        val screen = soldSearchOf("Williamson", "Williamson Avenue").window.decorView
        OnScreen.click(screen, "List")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        OnScreen.click(screen, "Track this home")
        OnScreen.settleOn(screen, "I’m the owner (occupier)")
        OnScreen.click(screen, "I’m the owner (occupier)")
        OnScreen.settle(screen) { ShadowToast.getTextOfLatestToast() == "4/27 Williamson Avenue is now in My homes" }
        OnScreen.click(screen, "Stop tracking this home")
        OnScreen.settle(screen) { ShadowToast.getTextOfLatestToast() == "4/27 Williamson Avenue is no longer tracked" }
    }

    /** A sold home found by its address, opened from the list and tracked as the member's own, opens in the homeowner view. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aSoldHomeFoundByItsStreetIsTrackedAndOpensInTheHomeownerView() {
        val home = soldSearchOf("Surrey", "Surrey Crescent")
        val screen = home.window.decorView
        // the street's one suburb gets its summary, its figures as the app formats them
        OnScreen.settle(screen) { OnScreen.words(screen).containsAll(listOf("Grey Lynn", "Median estimate", "$1,315,000", "Capital growth", "23.5%")) }
        OnScreen.click(screen, "List")
        OnScreen.settleOn(screen, "Sold for $1,385,000")
        OnScreen.click(screen, "Sold for $1,385,000")

        // The sold details: the price it sold for and its estimate, dated as the stand-in dates it (a day old); tracking asks why.
        val estimated = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        OnScreen.settle(screen) {
            OnScreen.words(screen).containsAll(listOf("Sold for $1,385,000", "Estimate", "$1,300,000 - $1,420,000", estimated, "Track this home"))
        }
        OnScreen.click(screen, "Track this home")
        OnScreen.settleOn(screen, "I’m the owner (occupier)")
        OnScreen.click(screen, "I’m the owner (occupier)")

        // Tracked as the member's own home, it opens in the homeowner view.
        OnScreen.settle(screen) { OnScreen.words(screen).containsAll(listOf("17 Surrey Crescent, Grey Lynn, Auckland", "Estimated value")) }
        // its change over the year, from the price that it sold for this year
        OnScreen.settleOn(screen, "-1.8% in the last 12 months")
        assertEquals(HomeownerPropertyFragment::class.java,
            (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.javaClass)
        // its appraisal button opens the address that the remote setting gives
        OnScreen.click(screen, "Request an appraisal")
        assertEquals("https://www.marketplace.example/a/property/request-an-appraisal/", shadowOf(home).nextStartedActivity.dataString)
    }

    /** An off-market home's estimate link, tapped once the title has scrolled away, explains the estimate. */
    @Test
    fun theEstimateLinkExplainsTheEstimateWithTheTitleScrolledAway() {
        val screen = soldSearchOf("Kowhai", "Kowhai Lane").window.decorView
        OnScreen.click(screen, "List")
        OnScreen.settleOn(screen, "21 Kowhai Lane")
        OnScreen.click(screen, "21 Kowhai Lane")
        // the details, its photo's count over it
        OnScreen.settleOn(screen, "1 / 1")
        // the details swiped up until the estimate's link shows and the title (the address above its rooms) has gone
        val details = screen.composeShowing("1 / 1")!!
        OnScreen.settle(screen) {
            val words = OnScreen.words(screen)
            ("What is the estimate?" in words && "21 Kowhai Lane, Grey Lynn, Auckland" !in words).also { if (!it) details.swipeUp() }
        }
        OnScreen.click(screen, "What is the estimate?")
        OnScreen.settle(screen) { runCatching { OnScreen.window("The estimate comes from recent sales") }.isSuccess }
    }
}
