package nz.co.fenrevel.feature.about

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.property.feature.app.di.module.WebViewFeatureModule
import nz.co.fenrevel.webview.api.data.WebFlow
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

/** About, its acknowledgements and the app's web view, on the screens as the app's root injects them. */
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : AppCompatActivity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aboutOpensTheTermsInABrowserTabAndListsTheAcknowledgements() {
        val about = start(SingleFragmentActivity::class.java,
            SingleFragmentActivity.getActivityIntent(app, AboutAppFragment::class.java, null, false))

        val terms = "https://help.marketplace.example/articles/site-terms-and-conditions"
        // the device's browser
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(terms)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        about.findViewById<View>(R.id.termsAndConditionsTextView).performClick()
        val tab = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(terms, tab.dataString)

        about.findViewById<View>(R.id.acknowledgementsTextView).performClick()
        val acknowledgements = start(AcknowledgementsActivity::class.java, shadowOf(about).nextStartedActivity)
        assertTrue(texts(acknowledgements.window.decorView).contains("LINZ Street Addressing Dataset"))
    }

    @Test
    fun aWebFlowOpensItsPageInTheAppsWebView() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val help = "https://help.marketplace.example/articles/contact-us"

        WebViewFeatureModule.provideFenreVelWebView().launchWebFlowDependsOnUserLogin(caller, help, WebFlow.HELP, true, "Help", null)

        val page = start(SingleFragmentActivity::class.java, shadowOf(caller).nextStartedActivity)
        assertEquals("Help", page.title)
        assertEquals(help, shadowOf(page.findViewById<WebView>(nz.co.fenrevel.webview.R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aMemberWithoutAFullSuccessFeeDiscountInTheStaffCategoryIsNotStaff() {
        OnScreen.online(app)
        OnScreen.forgetStaffTools(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertEquals(1405, OnScreen.signIn(home))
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

        val drawer = OnScreen.tapVersionFiveTimes(home)
        OnScreen.settle(about) { true }
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END))
    }
}
