package nz.co.fenrevel.forgotpassword

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.wrapper.auth.AuthActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** From the app's start: the sign-in page's Forgot password? link, the reset request on the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordOnScreenTest {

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
    private val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun theSignInPagesLinkAsksForAnAddressAndSendsTheResetInstructionsToIt() {
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_fenrevel
        OnScreen.settleOn(home.window.decorView, "Sign in")
        OnScreen.click(home.window.decorView, "Sign in")
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(Class.forName(shadowOf(home).nextStartedActivityForResult.intent.component!!.className) as Class<Activity>).setup().get()
        val webView = AuthActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(login) as WebView
        OnScreen.settle(login.window.decorView) { shadowOf(webView).lastLoadedUrl != null }
        // the page's link as the WebView's engine (which Robolectric lacks) hands it to the screen's web client
        @Suppress("DEPRECATION")
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://forgot-password/")
        OnScreen.settle(login.window.decorView) { shadowOf(login).peekNextStartedActivityForResult() != null }

        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        val view = screen.window.decorView
        OnScreen.settleOn(view, "Forgot your password?")
        OnScreen.tap(view, "Send instructions")
        OnScreen.settleOn(view, "Please enter your email address")

        screen.findViewById<EditText>(R.id.emailField).setText("member@example.com")
        OnScreen.tap(view, "Send instructions")
        OnScreen.settleOn(view, "We've sent instructions to reset your password to member@example.com.")
    }
}
