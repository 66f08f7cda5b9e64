/*
 * Re-authenticates OkHttp requests after the server rejects their access token. It first runs a
 * headless silent login in a WebView, then fetches a fresh access token from AuthService. It then
 * retries the request with that token as a Bearer header. The companion function runs the full
 * re-authentication sequence and returns the token, or null on every failure path. authenticate
 * decides whether an attempt is allowed and blocks on that function until it finishes. Each
 * attempt is bracketed by analytics network events that carry a shared log tag and the elapsed
 * time.
 */
package nz.co.fenrevel.wrapper.auth.networking

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.WebView

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthorizationException

import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.flows.login.SilentLoginFlow
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.auth.token.TokenRefreshException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Performs re-authentication if required:
 * 1) Performs an 'headless' (i.e no UI) silent login
 * 2) Performs a token refresh (if Case 1 was successful)
 *
 * When an access token is rejected.
 */
class AuthServiceAuthenticator(
    private val authService: AuthService,
    private val applicationContext: Context,
    private val isUrlForCurrentEnvironment: (url: String) -> Boolean
) : Authenticator {

    companion object {
        /**
         * Runs a silent login, then a token refresh, and returns the fresh access token. A failed
         * login does not always stop the sequence, because the token refresh may still be
         * attempted. Each early exit logs a Failure network event and returns null, and only the
         * final path logs Finished.
         */
        @SuppressLint("SetJavaScriptEnabled")
        suspend fun attemptReauthentication(
            context: Context,
            authService: AuthService,
            url: String = "",
            tag: String,
            log: (priority: Int, tag: String, message: String, error: Throwable?) -> Unit
        ): String? {
            // This single start time feeds the duration in every outcome log below, so it must be
            // taken before any work starts.
            val startTime = System.nanoTime()
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Started(
                    "[$tag] Attempting re-authentication $url"
                )
            )

            // The redirect timeout from config bounds how long SilentLoginFlow waits, which in
            // turn produces the SilentLoginTimeout result.
            val timeout = authService.config.defaultRedirectTimeoutMillis
            val silentLoginFlow = SilentLoginFlow(authService, timeout)
            // The WebView has to be created and driven on the main thread
            val loginResult = withContext(Dispatchers.Main) {
                silentLoginFlow.login(
                    WebView(context).apply {
                        // The SuppressLint annotation on the function exists because of this
                        // setting.
                        settings.javaScriptEnabled = true
                    }
                )
            }

            // A Success result falls straight through to the token refresh. Every other result
            // records a LoginFailure first and then decides whether the refresh is still worth
            // trying.
            when (loginResult) {
                is LoginResult.Success -> { /* Let's go ahead and refresh the access token */ }
                else -> {
                    // Record the Login Failure analytics
                    val failureReason = when (loginResult) {
                        is LoginResult.SilentLoginTimeout -> "Silent login timed out"
                        is LoginResult.Error -> loginResult.errorMessage
                        is LoginResult.Success -> throw IllegalStateException("How did I get here?")
                    }

                    authService.analytics.logEvent(
                        AuthServiceAnalytics.Event.LoginFailure(
                            isSilent = true,
                            reason = failureReason
                        )
                    )

                    // If login wasn't a success, check that we should still attempt a token refresh
                    val shouldAttemptTokenRefresh = when (loginResult) {
                        is LoginResult.SilentLoginTimeout -> false
                        is LoginResult.Error -> {
                            // An Error that carries no authorizationException defaults to true, so
                            // the token refresh is still attempted.
                            loginResult.authorizationException?.shouldForceLogout ?: true
                        }
                        else -> true
                    }

                    // If we couldn't perform an attemptTokenRefresh, this is a failure
                    if (shouldAttemptTokenRefresh.not()) {
                        // The value computed here is in milliseconds despite the variable name.
                        // For example, a duration of 1,500,000,000 ns gives 1500.
                        val duration = System.nanoTime() - startTime
                        val totalSeconds = TimeUnit.NANOSECONDS.toMillis(duration)
                        authService.analytics.logNetworkEvent(
                            AuthServiceAnalytics.NetworkEvent.Failure(
                                "[$tag] Silent login failed and shouldAttemptTokenRefresh was false. " +
                                        "Failed in $totalSeconds ms. $url"
                            )
                        )
                        // Returning here skips the token refresh entirely and logs no
                        // LoginSuccess.
                        return null
                    }
                }
            }

            // Only AuthorizationException and TimeoutCancellationException are turned into a null
            // result. Any other exception thrown by retrieveFreshAccessToken propagates to the
            // caller.
            val freshAccessToken = try {
                authService.retrieveFreshAccessToken()
            } catch (authorizationException: AuthorizationException) {
                authService.analytics.recordException(TokenRefreshException(authorizationException))
                // Only errors flagged shouldForceLogout set the forced-logout flag on AuthService.
                // Other refresh errors just fail this attempt.
                if (authorizationException.shouldForceLogout) {
                    log(
                        Log.WARN,
                        "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator",
                        "[$tag] Forcing logout due to token refresh failure after attempting a silent login. $url",
                        null
                    )
                    authService.analytics.logEvent(
                        AuthServiceAnalytics.Event.ForceLogout(
                            authorizationException.toString()
                        )
                    )
                    authService.setForcedLogoutRequired(true)
                }
                val duration = System.nanoTime() - startTime
                val totalSeconds = TimeUnit.NANOSECONDS.toMillis(duration)
                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure(
                        "[$tag] Got AuthorizationException after retrieveFreshAccessToken. " +
                                "Failed in $totalSeconds ms. $url"
                    )
                )
                return null
            } catch (ex: TimeoutCancellationException) {
                // A timeout during the refresh is reported with the exception's own message
                // instead of being rethrown.
                val duration = System.nanoTime() - startTime
                val totalSeconds = TimeUnit.NANOSECONDS.toMillis(duration)
                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure(
                        "[$tag] ${ex.message}. Failed in $totalSeconds ms. $url"
                    )
                )
                return null
            }

            // LoginSuccess is logged only once a token has been obtained. This includes the case
            // where the silent login itself failed but the refresh succeeded.
            authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginSuccess(isSilent = true))
            val duration = System.nanoTime() - startTime
            val totalSeconds = TimeUnit.NANOSECONDS.toMillis(duration)
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Finished(
                    "[$tag] Re-authentication finished in $totalSeconds ms. $url"
                )
            )
            return freshAccessToken
        }
    }

    /**
     * OkHttp calls this method with the rejected response. Returning null makes OkHttp give up and
     * hand back that response, while returning a request makes it retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // The current time in milliseconds is used as a tag that groups all the logs from this one
        // attempt.
        val authTag = AuthTag(System.currentTimeMillis())

        val responseCount = response.responseCount

        // Responses whose URL is not for the current environment are never re-authenticated, so no
        // fresh token is attached to them.
        if (isUrlForCurrentEnvironment(response.request.url.toString()).not()) {
            authService.log(
                Log.INFO,
                "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator",
                "[${authTag.tag}] Skipping authentication for ${response.request.url}",
                null
            )
            return null
        } else if (responseCount >= 2) {
            // The first rejection has no prior response, giving a count of 0. Its retry has a
            // count of 1 and is allowed one more attempt. The next rejection has a count of 2 and
            // stops here, so each call sees at most two re-authentication attempts.
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Failure(
                    "[${authTag.tag}] Max Authenticator retries exceeded for ${response.request.url}"
                )
            )
            return null
        }

        // Authenticator is synchronous, so block until re-authentication has finished
        val freshAccessToken = runBlocking(Dispatchers.Default) {
            // runBlocking holds the calling thread until the whole sequence ends. The login step
            // inside runs on Dispatchers.Main, so the main thread must be free for this to
            // complete.
            attemptReauthentication(
                context = applicationContext,
                authService = authService,
                url = response.request.url.toString(),
                tag = authTag.tag.toString(),
                log = authService.log
            )
        }

        // When no token was obtained, OkHttp receives null and stops retrying.
        freshAccessToken ?: return null

        // header() replaces any existing Authorization value, so the retry carries only the fresh
        // token.
        return response.request
            .newBuilder()
            .header("Authorization", "Bearer $freshAccessToken")
            .build()
    }

    // Number of prior responses in the chain
    private val Response.responseCount: Int
        get() {
            var priorResponse = this
            var result = 0
            do {
                // The loop walks the priorResponse chain and stops at the first null. For example,
                // a response with two earlier responses behind it yields 2.
                priorResponse = priorResponse.priorResponse ?: break
                result++
            } while (true)
            return result
        }

    /**
     * Used to tag groups of logs
     */
    data class AuthTag(val tag: Long)
}
