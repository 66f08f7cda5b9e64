/*
 * Signs the user out by loading an AppAuth end-session URL in a WebView and waiting for the
 * post-logout redirect. If that fails, it clears the server domain's cookies directly. logout
 * builds the request once and calls endSession up to retries times, returning on the first
 * success. A null request or any thrown exception is recorded in analytics, and control then falls
 * through to manuallyLogout.
 */
package nz.co.fenrevel.wrapper.auth.flows.logout

import android.webkit.CookieManager
import android.webkit.WebView

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import net.openid.appauth.EndSessionRequest

import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.flows.awaitRedirect

@Instrumented
public class DefaultLogoutFlow(
    private val authService: AuthService,
    private val timeoutDurationMillis: Long = 5000,
    private val retries: Int = 2,
) {
    public suspend fun logout(webView: WebView) {
        try {
            val request = authService.getEndSessionRequest() ?: error("End session request was null")
            // With the defaults there are two attempts of up to 5000 ms each, so the fallback can
            // start about 10 s after the call. With retries at 0, only the manual path runs.
            repeat(retries) {
                if (endSession(webView, request)) return
            }
        } catch (csle: Exception) {
            authService.analytics.recordException(csle)
        }
        // If the endsession or postLogout redirect wasn't successful, attempt to manually remove the
        // cookies
        manuallyLogout()
    }

    private suspend fun endSession(
        webView: WebView,
        request: EndSessionRequest,
    ): Boolean = coroutineScope {
        val result =
            runCatching {
                // runCatching turns a timeout into a failed result, so a stalled page makes this
                // attempt return false instead of throwing.
                withTimeout(timeoutDurationMillis) {
                    // WebView calls must run on the main thread.
                    withContext(Dispatchers.Main) {
                        val uri = request.toUri().toString()
                        WebViewInstrumentationCallbacks.loadUrlCalled(webView)
                        webView.loadUrl(uri)
                        webView.awaitRedirect(request.postLogoutRedirectUri.toString())

                        // Writes cookie changes made by the logout page to storage before the
                        // state is cleared.
                        CookieManager.getInstance().flush()
                    }
                }
            }
        return@coroutineScope result
            .onSuccess {
                // State is cleared here only on success, and a failed attempt leaves it for a
                // retry or the fallback.
                authService.clearState()
            }
            .isSuccess
    }

    /**
     * Overwrites each server-domain cookie with an empty value and a past expiry, then clears the
     * auth state whatever the cookies' outcome.
     */
    private suspend fun manuallyLogout() {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(authService.authEnvironment.serverDomain)?.split(*charArrayOf()) ?: emptyList()
        cookies.forEach {
            cookieManager.setCookie(
                authService.authEnvironment.serverDomain,
                "${it.split(*charArrayOf())[0].trim()}=; Expires=Wed, 31 Dec 1999 23:59:59 GMT",
            )
        }
        if (containsAnyAuthCookies(cookieManager.getCookie(authService.authEnvironment.serverDomain) ?: "")) {
            cookieManager.removeAllCookies {
                cookieManager.flush()
            }
        }
        // Clear state
        authService.clearState()
    }

    private fun containsAnyAuthCookies(s: String): Boolean {
        return s.contains("") || s.contains("")
    }
}
