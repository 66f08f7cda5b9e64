/*
 * Two Robolectric tests drive HomeActivity end to end against StandInServer, which the companion
 * starts once before the class's tests and stops after them. Each test signs a member in and
 * brings up a listing. It then presses the button that opens the enquiry form, takes the intent
 * that press recorded from Robolectric's activity shadow, and hands it to OnScreen.start to get
 * the form activity. On the form the comment field is set directly and Send enquiry is tapped, and
 * settleOn is called for each text the next step depends on. The first test turns a remote-config
 * switch on and has to turn it off again whatever happens.
 */
package nz.co.fenrevel.propertylistingdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.initializer.FirebaseCrashlyticsInitializer
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.norbenex.InputFieldView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * On the current listing screen at the stand-in server: a listing for sale's viewing request, from For sale's
 * results, on the enquiry form (its own message for an empty message, then the confirmation); and a rental's viewing
 * times (Renti), from a listing link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class RentiViewingTest {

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

    /** A member signed in opens a rental's link: its viewing times (Renti's) show, Book opens the form, Send asks for the viewing. */
    @Test
    fun aSignedInMemberRequestsARentalsViewingTime() {
        // The Crashlytics component is initialised through androidx.startup's AppInitializer
        // before any activity is built in this test.
        AppInitializer.getInstance(app).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
        // Renti's viewing times are a remote-config switch; the config screen turns it on here.
        val config = (app as FenreVelConfigProvider).getConfig()
        config.setValue("property_renti_enabled", true, Boolean::class)
        // The finally block resets the switch to false even when a step below fails, so it is off
        // again for whatever reads the config next.
        try {
            // This first HomeActivity, built from the ordinary launch intent, is used only to sign
            // in; the listing link then gets an activity of its own.
            OnScreen.signIn(Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get())
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/listing/5002001"))
            // setClass aims the VIEW intent straight at HomeActivity instead of leaving it to
            // intent resolution, and it returns the same intent, so the link's data, listing
            // 5002001, goes along with it.
            val home = Robolectric.buildActivity(HomeActivity::class.java, link.setClass(app, HomeActivity::class.java)).setup().get()
            OnScreen.settleOn(home.window.decorView, "Viewing times")
            OnScreen.click(home.window.decorView, "Book")

            // Book starts the form with a plain start, so its intent is read from
            // nextStartedActivity, which is null when nothing was started.
            val started = shadowOf(home).nextStartedActivity
            val form = OnScreen.start(started)
            val screen = form.window.decorView
            OnScreen.settleOn(screen, "member@example.com")
            // The text is assigned to the field rather than typed, so no key events are involved.
            form.findViewById<InputFieldView>(R.id.commentEditText).text = "Is the balcony sunny?"
            OnScreen.tap(screen, "Send enquiry")
            OnScreen.settleOn(screen, "Viewing requested")
        } finally {
            config.setValue("property_renti_enabled", false, Boolean::class)
        }
    }

    /** A member signed in asks for a viewing of a listing for sale: the enquiry form wants a message, then sends it. */
    @Test
    fun aSignedInMemberRequestsAViewingOfAListingForSale() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        OnScreen.signIn(home)
        // Setting selectedItemId switches tabs the way a tap on that item would, which puts the
        // property home in front before listings are looked for.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
        val screen = home.window.decorView
        OnScreen.openListing(screen, "For sale", "12 Hakanoa Street", "Request a viewing")
        OnScreen.click(screen, "Request a viewing")

        // This button starts the form for a result, so the intent is read from
        // nextStartedActivityForResult and unwrapped from its record.
        val started = shadowOf(home).nextStartedActivityForResult.intent
        val form = OnScreen.start(started)
        val enquiry = form.window.decorView
        OnScreen.settleOn(enquiry, "member@example.com")
        // The first send goes out with the comment still empty, so the form's own message for a
        // missing message has to show before the filled send below.
        OnScreen.tap(enquiry, "Send enquiry")
        OnScreen.settleOn(enquiry, "Please enter a message")

        form.findViewById<InputFieldView>(R.id.commentEditText).text = "Could we see it on Saturday morning?"
        OnScreen.tap(enquiry, "Send enquiry")
        OnScreen.settleOn(enquiry, "Enquiry sent")
    }
}
