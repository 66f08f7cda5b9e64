/*
 * Starts HomeActivity from a listing link under Robolectric, on a tall screen set by the
 * qualifiers, and checks the seller panel, the phone dialog and the feedback screen in that order.
 * Each step waits with OnScreen.settleOn until its text shows before reading words, since the
 * content loads from StandInServer. The feedback screen is a separate activity, started from the
 * intent that the home activity recorded.
 */
package nz.co.fenrevel.memberfeedback

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * From the app's start: a private seller's listing (a listing link) shows the seller with their feedback, their
 * numbers under Phone, and the feedback, tapped, opens the member's feedback screen, loaded from the stand-in server:
 * each entry with the member's part in its sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MemberFeedbackScreenTest {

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

    @Test
    fun aPrivateSellersFeedbackOpensFromTheirListing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setClass sends the link straight to HomeActivity instead of resolving it through intent
        // filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/listing/5004001")).setClass(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "Private seller")
        assertTrue(OnScreen.words(screen).containsAll(listOf("tui_bay", "Evenings after 6")))

        OnScreen.click(screen, "Phone")
        // Phone opens a dialog; the wait ensures it is showing before its window is taken.
        OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val numbers = ShadowDialog.getLatestDialog().window!!.decorView
        OnScreen.settleOn(numbers, "027 555 0377")
        assertTrue(OnScreen.words(numbers).containsAll(listOf("tui_bay", "03 555 0377")))
        // Cancelled so the dialog is gone before the feedback is tapped on the listing screen.
        ShadowDialog.getLatestDialog().cancel()

        // The label is matched whole, so the count and percentage must read exactly as shown.
        OnScreen.click(screen, "Feedback (2) · 100.0% positive")
        // Robolectric records started intents instead of launching them, so the feedback activity
        // is started here from the recorded one.
        val started = shadowOf(home).nextStartedActivity
        val feedback = OnScreen.start(started)
        OnScreen.settleOn(feedback.window.decorView, "Smooth sale, thanks")
        val words = OnScreen.words(feedback.window.decorView)
        assertTrue(words.containsAll(listOf("Took a while to reply", "tui_bay was the buyer", "tui_bay was the seller")))
        // each giver with the feedback that they have received
        assertEquals("(2 Positive feedback)", words[words.indexOf("kowhai_lane") + 1])
    }
}
