/*
 * One saved search is followed through its whole life on HomeActivity against StandInServer. It is
 * saved from the For sale results after a sign-in and found again on the home feed after a
 * pull-to-refresh. Its email alerts are then switched to weekly on its card's sheet, and finally
 * it is removed. Classic views are driven through OnScreen, but the saved-search cards are
 * Compose, so the helpers at the bottom find every Compose root under the window, flatten its
 * semantics tree and pick the card by its text. The sheet is a dialog reached through
 * Robolectric's ShadowDialog, so every sheet helper works on whichever dialog was shown last.
 */
package nz.co.fenrevel.propertymanagesavedsearches

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * From the app's start: a search saved from its results, found among the member's saved searches on the home
 * feed, its email alerts changed and the search deleted from its card's sheet, each change kept by the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SavedSearchesOnScreenTest {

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
    fun aSearchSavedFromItsResultsIsListedItsAlertsChangedAndDeleted() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "For sale")
        OnScreen.click(screen, "For sale")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        // Signed out, Save search asks for the sign-in, after which the save sheet opens on the results.
        OnScreen.click(screen, "Save search")
        // signInAt completes the login that Save search asked for and returns its result code,
        // which has to be the success code before the save sheet can open.
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signInAt(home))
        // The save sheet counts as ready once it is the latest dialog, is showing, and has its
        // Daily chip checked, which is how the newly saved search shows.
        OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true && chip(R.id.chipDaily).isChecked }
        closeSheet(screen)

        // Back on the home feed, pulled down to refresh: See all lists the new saved search beside the other.
        home.onBackPressedDispatcher.onBackPressed()
        OnScreen.settleOn(screen, "Jump Back in")
        pullDown(screen)
        // the saved searches' See all, which stands above the tracked homes' once the feed has them
        OnScreen.settleOn(screen, "Saved searches")
        OnScreen.click(screen, "See all")
        // The card lookup returns null until the new search is on screen. It takes the first
        // clickable semantics node whose text pieces, joined with spaces and trimmed, are exactly
        // For sale.
        OnScreen.settle(screen) { savedForSale(screen) != null }

        // Weekly alerts chosen on its card's sheet, which is left open a moment (closed sooner, it drops the server's
        // answer and the feed doesn't read its saved searches again): opened again once the feed has read them back
        // from the server, the sheet shows them weekly.
        var weekly = false
        // This runs for up to 20 rounds. Each round opens the sheet; if Weekly is already checked,
        // it stops and leaves the sheet open. Otherwise it taps Weekly, holds the sheet open for
        // ten checks, closes it and looks again. On success the sheet stays open for the remove
        // step below; after 20 misses it is closed and the assertion fails.
        for (attempt in 1..20) {
            openSheet(screen)
            weekly = chip(R.id.chipWeekly).isChecked
            if (weekly) break
            OnScreen.tap(sheet(), "Weekly")
            var moment = 0
            // The condition only counts its own calls, so it turns true on its eleventh check: the
            // pause is measured in checks, not in time.
            OnScreen.settle(screen) { ++moment > 10 }
            closeSheet(screen)
        }
        assertTrue(weekly)

        OnScreen.tap(sheet(), "Remove saved search")
        // The removal is done once no card titled For sale alone is left, while the other saved
        // search, whose title also carries its filters, stays listed.
        OnScreen.settle(screen) { savedForSale(screen) == null }
        assertTrue(OnScreen.words(screen).contains("Grey Lynn, Auckland City For sale 3+ bedrooms"))
    }

    /**
     * This is always the most recently shown dialog, so it presumes a sheet has been opened; with
     * no dialog at all the call fails.
     */
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun chip(id: Int): Chip = sheet().findViewById(id)

    private fun closeSheet(screen: View) {
        sheet().findViewById<View>(R.id.closeButton).performClick()
        // It waits until the latest dialog has stopped showing, so that the next openSheet can't
        // be satisfied by the old sheet that is still up.
        OnScreen.settle(screen) { !ShadowDialog.getLatestDialog().isShowing }
    }

    /** The saved "For sale" search's card (the search without filters: its title alone). */
    private fun savedForSale(screen: View): SemanticsNode? =
        composeRoots(screen).flatMap { all(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.trim() == "For sale"
        }

    /** Taps the heart on the saved search's card, which opens its sheet with the search's alerts. */
    private fun openSheet(screen: View) {
        // The heart is the card's first direct child with the Button role. Its click action is
        // invoked directly rather than through a touch.
        val heart = savedForSale(screen)!!.children.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is ready once it shows and one of the two chips is checked, which means the
        // search's current alert frequency has come through.
        OnScreen.settle(screen) { ShadowDialog.getLatestDialog().isShowing && (chip(R.id.chipDaily).isChecked || chip(R.id.chipWeekly).isChecked) }
    }

    /** A finger dragged down the feed, which refreshes it. */
    private fun pullDown(screen: View) {
        // All the events share one down time. Step n is stamped 16 ms after the previous step and
        // 40 px lower, so the finger moves at mid-width from y 300 to y 1100 over 320 ms.
        val start = SystemClock.uptimeMillis()
        // Each event is recycled right after it is dispatched, because obtain takes it from a
        // shared pool.
        fun send(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, screen.width / 2f, 300f + step * 40f, 0)
            .also { screen.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 20)
    }

    /**
     * A view that is a ViewRootForTest is a Compose root and isn't searched further; other view
     * groups are searched child by child, in order.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The walk is pre-order, so a node comes before its children and a card is met before the
     * heart inside it.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
