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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.property.feature.app.di.module.WebViewFeatureModule
import nz.co.fenrevel.webview.api.data.WebFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About, its acknowledgements and the app's web view, on the screens as the app's root injects them. */
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {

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
}
