/*
 * Performs a silent sign-in by loading an authorization request in a WebView and waiting for its
 * redirect, racing that against a fixed timeout. Both tasks run as children of one coroutine
 * scope, and whichever finishes first decides the LoginResult. Start, failure and finish events go
 * to the service's analytics, timed from a single monotonic start time. The task that did not
 * finish is then cancelled so the scope can return.
 */
package nz.co.fenrevel.wrapper.auth.flows.login

import android.webkit.WebView

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select

import net.openid.appauth.AuthorizationException

import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.authReason
import nz.co.fenrevel.wrapper.auth.flows.awaitRedirect
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.login.LoginResult

/**
 * Initiates a silent authentication sign-in.
 *
 * @param authService Service which handles authentication.
 */
internal class SilentLoginFlow(
    private val authService: AuthService,
    private val timeoutDurationMillis: Long
) {
    suspend fun login(webView: WebView): LoginResult = coroutineScope {
        authService.analytics.logNetworkEvent(
            AuthServiceAnalytics.NetworkEvent.Started("Silent login started")
        )
        val startTime = System.nanoTime()

        // WebView calls must run on the main thread, so the whole login sequence is dispatched
        // there.
        val loginDeferred = async(Dispatchers.Main) {
            val authRequest = try {
                authService.getAuthorizationRequest(isSilentLogin = true)
            } catch (e: AuthorizationException) {
                val time = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure(
                        "Silent login got AuthorizationException in $time ms. ${e.authReason()}"
                    )
                )
                // The error is returned as a value rather than thrown, so select receives it like
                // any other login outcome.
                return@async LoginResult.Error(e)
            }
            val authUri = authRequest
                .toUri()
                .toString()
            webView.loadUrl(authUri)

            val redirectEndpoint: String =
                authRequest
                    .redirectUri
                    .toString()
            // Loading the URL comes first, and then the WebView is watched for navigation to the
            // request's redirect endpoint.
            val redirectUri = webView.awaitRedirect(redirectEndpoint)

            when (val authResult = authService.processRedirect(authRequest, redirectUri)) {
                is AuthResult.Success -> LoginResult.Success
                is AuthResult.Error -> LoginResult.Error(authResult.exception)
            }
        }
        val timeoutDeferred = async {
            delay(timeoutDurationMillis)
        }

        // select takes the first deferred to complete. For example, with a 5000 ms timeout, a
        // login that ends at 1200 ms yields its own result, while one still pending at 5000 ms
        // yields SilentLoginTimeout.
        val result = select<LoginResult> {
            loginDeferred.onAwait { it }
            timeoutDeferred.onAwait {
                LoginResult.SilentLoginTimeout
            }
        }

        val finishTime = System.nanoTime()
        val finishTimeDelta = TimeUnit.NANOSECONDS.toMillis(finishTime - startTime)
        authService.analytics.logNetworkEvent(
            AuthServiceAnalytics.NetworkEvent.Finished("Silent login finished in $finishTimeDelta ms")
        )

        // coroutineScope waits for all of its children before it returns. Without this
        // cancellation, a finished login would still wait out the full delay, and a timeout would
        // wait for the WebView.
        listOf(loginDeferred, timeoutDeferred)
            .filterNot { it.isCompleted }
            .forEach { it.cancel(CancellationException("Silent login timed out")) }

        return@coroutineScope result
    }
}
