/*
 * Runs an interactive login in a WebView and turns the redirect into a LoginResult. login installs
 * a LoginWebViewClient whose postUrl pushes every navigated URL into a channel, optionally loads
 * the authorization URL, then reads the channel in order. The in-app hosts go to the navigation
 * callbacks. The first URL whose part before "?" equals the redirect URI is exchanged through
 * AuthService, logged to analytics and returned.
 */
package nz.co.fenrevel.wrapper.auth.flows.login

import android.net.Uri
import android.webkit.WebView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.login.LoginResult

@Instrumented
class DefaultLoginFlow(
    private val authService: AuthService,
    private val navigationCallbacks: LoginNavigationCallbacks,
    private val authRequest: AuthorizationRequest,
    private val overrideExistingUrl: Boolean = true,
) {
    suspend fun login(webView: WebView): LoginResult {
        return coroutineScope {
            // Unlimited channel: trySend from the client keeps every URL until the loop
            // receives it.
            val urlFlow = Channel<Uri>(Channel.UNLIMITED)
            webView.webViewClient =
                LoginWebViewClient(
                    authorizationRequest = authRequest,
                    navigationCallbacks = navigationCallbacks,
                    postUrl = { uri ->
                        urlFlow.trySend(uri)
                        Unit
                    },
                )
            // With overrideExistingUrl false, a page already in the WebView is kept; with no page
            // yet, or with the default of true, the authorization URL is loaded.
            if (webView.url == null || overrideExistingUrl) {
                webView.loadUrl(authRequest.toUri().toString())
            }
            // Nothing in this function closes the channel, so the loop waits for URLs until the
            // redirect branch returns or the caller's coroutine is cancelled. URLs that match no
            // case are ignored.
            for (uri in urlFlow) {
                when (uri.host) {
                    "register" -> navigationCallbacks.onRegister()
                    "forgot-password" -> navigationCallbacks.onForgotPassword()
                    "help.shop.example" -> navigationCallbacks.onHelpLinkTapped(uri)
                    else ->
                        if (uri.toString().split("?").first() == authRequest.redirectUri.toString()) {
                            val result = authService.getResultFromUri(authRequest, uri)
                            return@coroutineScope when (result) {
                                is AuthResult.Error -> {
                                    // For analytics, prefers the AppAuth error description, then
                                    // the exception message, then a fixed text.
                                    val errorDescription = (result.exception as? AuthorizationException)
                                        ?.errorDescription ?: result.exception.message
                                    authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginFailure(isSilent = false,
                                        reason = errorDescription
                                            ?: "No message returned by exception"))
                                    authService.analytics.recordException(result.exception)
                                    LoginResult.Error(result.exception)
                                }
                                else -> {
                                    authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginSuccess(isSilent = false))
                                    // Runs only after the success event is logged; auth state is
                                    // stored before the token update is applied.
                                    authService.updateAuthState(result)
                                    authService.updateTokenIfApplicable(result)
                                    LoginResult.Success
                                }
                            }
                        }
                }
            }
            // Reached only if the channel loop ends, which needs urlFlow to be closed.
            LoginResult.Error(
                IllegalStateException("Unreachable code"),
            )
        }
    }
}
