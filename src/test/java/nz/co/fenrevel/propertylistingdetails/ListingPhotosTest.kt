package nz.co.fenrevel.propertylistingdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.HandlerThread
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * A listing's photos full screen: a tap on the listing's photo opens the media viewer with the listing's photos, the
 * viewer's pages and thumbnails injected by the media viewer's subcomponent that the app's root hands out.
 */
@RunWith(RobolectricTestRunner::class)
class ListingPhotosTest {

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

    /** The viewer's screen reports to Crashlytics at start, as the app's startup initializer sets it up. */
    @Before
    fun startFirebase() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app)!!)
    }

    /** Firebase's static state would outlive the test (see ReportListingTest): its sessions' work let finish, the app deleted. */
    @After
    fun stopFirebase() {
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.isAlive && it.name.startsWith("FirebaseSessions") }
            .forEach { shadowOf(it.looper).idle() }
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aTapOnTheListingsPhotoShowsItsPhotosFullScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/listing/5001001"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, link.setClass(app, HomeActivity::class.java)).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "1 / 3")

        // the middle of the photo, between the pager's back and forward tap zones
        val (pager, left) = tagged(screen, "leftTapZone")
        val right = tagged(screen, "rightTapZone").second
        tap(pager, (left.boundsInRoot.right + right.boundsInRoot.left) / 2, left.boundsInRoot.center.y)
        OnScreen.settle(screen) { shadowOf(home).peekNextStartedActivity() != null }

        val viewerIntent = shadowOf(home).nextStartedActivity
        assertEquals(ListingMediaViewerActivity::class.java.name, viewerIntent.component!!.className)
        val viewer = Robolectric.buildActivity(ListingMediaViewerActivity::class.java, viewerIntent).setup().get()
        val media = viewer.supportFragmentManager.findFragmentById(R.id.container) as ListingMediaViewerFragment
        OnScreen.settle(viewer.window.decorView) { media.childFragmentManager.fragments.isNotEmpty() }

        assertEquals(3, viewer.findViewById<ViewPager>(R.id.viewPagerImages).adapter!!.count)
        assertEquals(0, viewer.findViewById<ViewPager>(R.id.viewPagerImages).currentItem)
        assertEquals(3, viewer.findViewById<RecyclerView>(R.id.recycler_view_thumbnails).adapter!!.itemCount)
    }

    /** The Compose view and its node with [tag]. */
    private fun tagged(view: View, tag: String): Pair<View, SemanticsNode> {
        if (view is ViewRootForTest) {
            val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
                level.flatMap { it.children }.ifEmpty { null }
            }.flatten()
            nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { return view.view to it }
        }
        if (view is ViewGroup) {
            (0 until view.childCount).forEach { i -> runCatching { return tagged(view.getChildAt(i), tag) } }
        }
        throw NoSuchElementException("no node tagged $tag")
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
