/*
 * Drives the real AuthActivity flow under Robolectric through a subclass. The subclass swaps in a
 * production AuthService with fixed config, no login sharing and no legacy credentials, and
 * records errors and analytics events in lists. The test sets up the activity, drains the main
 * looper so the WebView loads the authorize page, then reads the private webView field by
 * reflection. It feeds the WebViewClient a redirect carrying an OAuth error. It then checks that
 * the activity reports an AuthorizationException, logs one LoginFailure with the decoded
 * description, and finishes.
 */
package nz.co.fenrevel.wrapper.auth

import android.os.Looper
import android.webkit.WebView
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthConfig
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.network.AuthEnvironment
import nz.co.fenrevel.wrapper.network.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    class SignInActivity : AuthActivity() {
        val errors = mutableListOf<Exception>()
        val events = mutableListOf<AuthServiceAnalytics.Event>()

        /**
         * lazy delays building the service until the activity first uses it, which is after
         * Android has attached a base context, so this can serve as the Context.
         */
        override val authService by lazy {
            AuthService(
                this,
                AuthServiceConfig(
                    AuthConfig.CLIENT_ID, AuthConfig.REDIRECT_URI, "key", "secret", false,
                    endSessionUrl = AuthConfig.endSessionUrl(AuthEnvironment.Production), scopes = AuthConfig.scopes
                ),
                Environment.PROD,
                object : AuthServiceAnalytics {
                    // Only logEvent records anything; network events and exceptions are dropped,
                    // so the final assertion counts user-facing events alone.
                    override fun logEvent(event: AuthServiceAnalytics.Event) { events += event }
                    override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
                    override fun recordException(exception: Throwable) = Unit
                },
                LegacyCredentialsProvider({ null }, { null }),
                { _, _, _, _ -> },
            )
        }
        override val enableLoginSharing = false
        override val sessionAuthority = "nz.co.fenrevel.test.provider"
        /**
         * Reports success with no payload, although the denied path in this test never reaches it.
         */
        override suspend fun onLoginSuccess() = SessionInitialisationResult.Success(null)
        override fun onRegister() = Unit
        override fun onForgotPassword() = Unit
        override fun showError(error: Exception) { errors += error }
    }

    @Test(timeout = 60_000)
    fun theLoginPageOfTheAuthHostLoadsAndADeniedSignInEndsTheScreenWithItsError() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // setup runs the lifecycle, but work posted to the main looper, including the page load
        // read below, only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // webView is a private field declared on AuthActivity, not on the subclass, so the
        // reflection has to start from AuthActivity.
        val webView = AuthActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(activity) as WebView

        val loginPage = shadowOf(webView).lastLoadedUrl
        assertTrue(loginPage, loginPage.startsWith("https://auth.market.example/connect/authorize?"))
        assertTrue(loginPage, loginPage.contains("client_id=${AuthConfig.CLIENT_ID}"))

        // Calling the deprecated String overload directly acts as the WebView following the auth
        // host's redirect. The description is URL-encoded, so %20 must come back as a space in the
        // logged reason.
        @Suppress("DEPRECATION")
        webView.webViewClient.shouldOverrideUrlLoading(webView, "${AuthConfig.REDIRECT_URI}?error=access_denied&error_description=Sign-in%20declined")
        // Idling again lets the work posted while handling the redirect run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("access_denied", (activity.errors.single() as AuthorizationException).error)
        assertEquals(AuthServiceAnalytics.Event.LoginFailure(isSilent = false, reason = "Sign-in declined"), activity.events.single())
        // isFinishing is true once finish() has been called, so a denied sign-in closes the
        // screen.
        assertTrue(activity.isFinishing)
    }
}
