/*
 * Opens a listing link in HomeActivity under Robolectric, turns the interactive map on, and
 * scrolls the Compose screen until an "Expand map" click lands. It then opens the map activity
 * that HomeActivity asked for and checks that the GoogleMap camera centres on the listing's
 * coordinates. A tap at the pin's projected screen point must put a TextView holding the listing's
 * address inside the MapView. Every wait goes through await, which pumps the paused main looper,
 * and shownScreen lets a timeout report what the screen said.
 */
package nz.co.fenrevel.propertylistingdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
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
import server.StandInServer

/** The listing's map, from a listing link into the app, on the stand-in server and the map's device stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListingMapTest {

    /**
     * StandInServer starts once before the class's tests and stops after the last one, so every
     * request the activity makes while a test runs finds it up.
     */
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

    /**
     * Null until the home activity's decor view exists; until then a timeout in await reports null
     * for the screen.
     */
    private var shownScreen: View? = null

    private val app = ApplicationProvider.getApplicationContext<Application>()


    /**
     * Polls value until it is non-null, for at most 30 seconds of real time. Each round first runs
     * 50 ms of the main looper's queued work, such as Compose frames and map callbacks, then tries
     * value. It then sleeps 10 ms of real time so that work on other threads can post results
     * back. On timeout it throws an AssertionError that names what and lists the on-screen words
     * from OnScreen.words.
     */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; the screen shows ${shownScreen?.let { nz.co.fenrevel.property.feature.app.OnScreen.words(it) }}")
    }

    /**
     * The node's own Text entries come first, then every descendant's, depth first, so a clickable
     * container counts the labels drawn by its children.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Clicks the innermost clickable Compose node that shows [text]; else scrolls the screen on. */
    private fun SemanticsNode.click(text: String): Boolean = children.any { it.click(text) } ||
        config.getOrNull(SemanticsActions.OnClick)?.takeIf { text in texts() }?.action?.invoke() == true

    /**
     * Children are tried before the node itself, so the innermost vertically scrollable node moves
     * 400 along y. The result is false when no node accepts the scroll.
     */
    private fun SemanticsNode.scroll(): Boolean = children.any { it.scroll() } ||
        (config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
            config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f) == true)

    /**
     * Depth-first over the view tree; act runs on the unmerged semantics root of each Compose root
     * view, and the walk stops at the first true. Unmerged, each node keeps its own texts and
     * actions.
     */
    private fun View.compose(act: SemanticsNode.() -> Boolean): Boolean =
        (this is ViewRootForTest && semanticsOwner.unmergedRootSemanticsNode.act()) || (this is ViewGroup && children.any { it.compose(act) })

    /**
     * Returns this view if it has the type, else the first match among its children in order,
     * depth first; null when nothing matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    @Test
    fun expandingTheListingsMapShowsItsPinWithItsAddress() {
        // The interactive map is a remote-config switch; the config screen turns it on here.
        (app as FenreVelConfigProvider).getConfig().setValue("property_show_interactive_map", true, Boolean::class)
        // setClass aims the view intent straight at HomeActivity, so no intent resolution is
        // needed.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/listing/5001001"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, link.setClass(app, HomeActivity::class.java)).setup().get()
        val screenView = home.window.decorView
        shownScreen = screenView
        // Each round tries the click; if no node shows the text yet, the screen is scrolled on and
        // null keeps await going, so content further down gets composed and tried on the next
        // round.
        await("the listing's map link") { if (screenView.compose { click("Expand map") }) true else null.also { screenView.compose { scroll() } } }

        // The click only requests the map activity; Robolectric records it, and
        // nextStartedActivity stays null until then.
        val started = await("the map screen") { shadowOf(home).nextStartedActivity }
        val screen = OnScreen.start(started)
        // The map must have a non-zero height, because its projection can't place the pin on a
        // view that has no size.
        val mapView = await("the map") { screen.window.decorView.find(MapView::class.java)?.takeIf { it.height > 0 } }
        var map: GoogleMap? = null
        // The callback runs during later looper idling, so map is only read inside await.
        mapView.getMapAsync { map = it }
        val listing = LatLng(-36.8571, 174.7455)
        // A target latitude of exactly 0.0 counts as the camera not having moved yet; the
        // listing's latitude is non-zero, so the wait ends once the camera reaches it.
        val camera = await("the camera on the listing") { map?.cameraPosition?.takeIf { it.target.latitude != 0.0 } }
        // A tolerance of 1e-6 degrees absorbs floating-point error from the camera's round trip.
        assertEquals(listing.latitude, camera.target.latitude, 1e-6)
        assertEquals(listing.longitude, camera.target.longitude, 1e-6)

        // The listing's pin, tapped, shows its address.
        val pin = map!!.projection.toScreenLocation(listing)
        // Down then up at the same point, 4 px above the projected location; both events share
        // downTime 0, so they form one gesture.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, pin.x.toFloat(), pin.y - 4f, 0))
        }
        // The pin's window is taken as the first TextView found under the MapView.
        val window = await("the pin's window") { mapView.find(TextView::class.java) }
        // The window's text doubles as the failure message, so a mismatch shows what it actually
        // said.
        assertTrue(window.text.toString(), window.text.contains("12 Hakanoa Street"))
    }
}
