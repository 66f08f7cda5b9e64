/*
 * Runs the whole app under Robolectric against StandInServer: HomeActivity is built from the
 * package's launch intent, a member signs in through OnScreen, and About is opened from My
 * account. Intents the app starts are not followed. They are read back from the home activity's
 * shadow, and any screen they open is started by hand through OnScreen. The second test changes
 * the staff category on the live application's remote config before opening About again, so the
 * staff check runs for that category.
 */
package nz.co.fenrevel.feature.about

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.PropertyApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** About from My account, its rows and the staff check, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {

    /**
     * Shared by both tests; started before any instance exists and stopped after the last test.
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

    /** My account's About opens its Terms and conditions in a browser tab and lists the acknowledgements. */
    @Test
    fun myAccountsAboutOpensTheTermsInABrowserTabAndListsTheAcknowledgements() {
        OnScreen.online(app)
        // setup takes the activity through create, start and resume, so its first screen is
        // showing when it returns.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        OnScreen.signIn(home)
        val about = OnScreen.openAbout(home)

        val terms = "https://help.marketplace.example/articles/site-terms-and-conditions"
        // the device's browser
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(terms)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        OnScreen.tap(about, "Terms and conditions")
        // nextStartedActivity takes the next intent the home activity started, so each read
        // consumes one.
        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(terms, tab.dataString)

        OnScreen.tap(about, "Acknowledgements")
        // The acknowledgements screen is started from the intent the tap produced, and its text is
        // searched on that screen's own window.
        val acknowledgements = OnScreen.start(shadowOf(home).nextStartedActivity).window.decorView
        OnScreen.settleOn(acknowledgements, "LINZ Street Addressing Dataset")
    }

    @Test
    fun aMemberWithoutAFullSuccessFeeDiscountInTheStaffCategoryIsNotStaff() {
        OnScreen.online(app)
        OnScreen.forgetStaffTools(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        // staff in the default staff category, an answer that is kept for that category only
        OnScreen.openAbout(home)
        home.onBackPressedDispatcher.onBackPressed()

        // the staff category as the remote config gives it: the data file's member has only a 50% success fee discount there
        (app as PropertyApplication).remoteConfig.getSubConfig(AlphaTestingSubConfig::class)!!.categoryForStaffAccountCheck = "0350-5748-3399-"
        val about = OnScreen.openAbout(home)
        OnScreen.tap(about, "Give us feedback")
        val email = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:app-feedback@support.example", email.dataString)

        // For a member who is not treated as staff, five taps on the version leave the drawer at
        // the end edge locked closed.
        val drawer = OnScreen.tapVersionFiveTimes(home)
        OnScreen.settle(about) { true }
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END))
    }
}
