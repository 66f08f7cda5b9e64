/*
 * Drives a signed-out booking of a viewing time from the listing screen through to the enquiry
 * form and back. The listing is opened the way the app opens it: the navigator asks the home
 * screen to start it, and the test builds that activity from the intent the home screen recorded.
 * The test taps through the booking, signs in while the listing is paused, then waits for the
 * listing to start EnquiryActivity. It completes the booking from that form's menu and checks the
 * listing again afterwards.
 */
package nz.co.fenrevel.property.feature.listingdetails

import android.app.Application
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.initializer.FirebaseCrashlyticsInitializer
import nz.co.fenrevel.property.feature.app.util.navigation.AppNavigator
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** Viewing times: the older listing screen, as the app's navigator opens it, at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ViewingTimeBookingTest {

    /**
     * StandInServer runs once for the whole class: it starts before the first test and stops after
     * the last.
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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A member books one of the listing's viewing times, signing in when asked; the listing then shows it booked. */
    @Test
    fun aMemberSignsInFromTheBookingAndBooksAViewingTimeOfTheListing() {
        // Crashlytics is brought up through the same initializer the app's startup uses, so the
        // screens can report to it as they would in the app.
        AppInitializer.getInstance(app).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
        // the initializers run once a process: after an earlier test class deleted Firebase, it starts as they start it
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // HomeActivity is built from the package's launch intent, so it starts as it does from the
        // launcher.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The navigator only starts an activity from the home screen; Robolectric records that
        // intent instead of launching it, and the next line builds the listing from it.
        AppNavigator().toListingDetails(home, "5001001", null, 0, false)
        val shown = Robolectric.buildActivity(ListingDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val listing = shown.get()
        val screen = listing.window.decorView
        OnScreen.settleOn(screen, "Book a viewing")
        OnScreen.tap(screen, "Book a viewing")
        OnScreen.settleOn(screen, "Book now")
        OnScreen.tap(screen, "Book now")
        // signed out: the sign-in screen, and on its result the listing goes on to the booking
        shown.pause()
        OnScreen.signInAt(listing)
        shown.resume()
        // peekNextStartedActivity leaves the intent in place while polling, so the line below can
        // still take it with nextStartedActivity.
        OnScreen.settle(screen) { shadowOf(listing).peekNextStartedActivity()?.component?.className == EnquiryActivity::class.java.name }

        val form = Robolectric.buildActivity(EnquiryActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
        // clickMenuItem returns false when no menu item with that id handles the click, so the
        // assertion fails if the booking item is missing.
        assertTrue(shadowOf(form).clickMenuItem(R.id.book_item))
        // The form finishing is the sign that the booking went through; only after that can the
        // listing show it as booked.
        OnScreen.settle(form.window.decorView) { form.isFinishing }
        OnScreen.settleOn(screen, "Booked")
    }
}
