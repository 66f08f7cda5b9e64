/*
 * Moves a member with legacy credentials onto the OpenID Connect session.
 * migrateLegacyCredentialsIfNeeded decides whether a swap is due, runs TokenSwapFlow in a WebView
 * on the main thread and logs analytics. TokenSwapFlow trades the legacy token key and secret for
 * a temporary JWT, posts it with a silent authorization URL to the host's swap-token page, waits
 * for the redirect and passes it to AuthService.processRedirect, all raced against a timeout.
 */
package nz.co.fenrevel.wrapper.auth.flows.swap

import android.content.Context
import android.webkit.WebView

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.authReason
import nz.co.fenrevel.wrapper.auth.swap.shouldForceLogoutOnTokenMigrationFailure
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationRequest
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapApi
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapRequest
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapWrapper
import nz.co.fenrevel.wrapper.auth.swap.TokenType
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * Every failure of the swap, including a timeout, missing legacy tokens or an authorization error,
 * is caught, logged and recorded rather than thrown, and may set forcedLogoutRequired.
 */
suspend fun AuthService.migrateLegacyCredentialsIfNeeded(context: Context, timeoutDurationMillis: Long, logoutIfMigrationFails: Boolean) {
    val startTime = System.nanoTime()
    analytics.logNetworkEvent(AuthServiceAnalytics.NetworkEvent.Started("Token migration"))

    // With an auth state already stored nothing is swapped, and the Started event is not followed
    // by Finished.
    if (authStateManager.hasAuthState()) {
        analytics.logEvent(AuthServiceAnalytics.Event.AuthEvent("Token migration: hasAuthState so returning"))
        return
    }

    if (legacyCredentials.areValid().not()) {
        analytics.logEvent(AuthServiceAnalytics.Event.AuthEvent("Token migration: legacyCredentials not valid so returning"))
        return
    }

    // The swap runs in a WebView, which has to be created on the main thread
    val result = runCatching {
        withContext(Dispatchers.Main) {
            val webView = WebView(context)
            TokenSwapFlow(this@migrateLegacyCredentialsIfNeeded, timeoutDurationMillis).performTokenSwap(webView)
        }
    }

    val timeTaken = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
    analytics.logNetworkEvent(AuthServiceAnalytics.NetworkEvent.Finished("Token migration: swap flow finished in $timeTaken ms"))

    val error = result.exceptionOrNull()
    if (error == null) {
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapSuccess)
    } else {
        // Whether to force a logout is decided from the error together with
        // logoutIfMigrationFails.
        val willForceLogout = error.shouldForceLogoutOnTokenMigrationFailure(logoutIfMigrationFails)
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapFailure("${error.authReason()}. Will force logout = $willForceLogout"))
        analytics.recordException(error)
        if (willForceLogout) {
            setForcedLogoutRequired(true)
        }
    }
}

/**
 * The Token Swap flow. Performs a token swap using the legacy credentials of the [AuthService]. If
 * that is unsuccessful or there are no legacy credentials found in the [AuthService] the token swap
 * flow will fail.
 *
 * @throws IllegalArgumentException when the legacy credentials are not present
 */
class TokenSwapFlow(
    private val authService: AuthService,
    private val timeoutDurationMillis: Long,
) {

    /**
     * Lazy, so the legacy tokens are read on the first swap; a missing key or secret throws
     * IllegalArgumentException from inside performTokenSwap.
     */
    private val swapTokenApi: TokenSwapApi by lazy {
        TokenSwapWrapper(
            consumerKey = authService.config.consumerKey,
            consumerSecret = authService.config.consumerSecret,
            tokenKey = requireToken(authService.legacyCredentials.getTokenKey()),
            tokenSecret = requireToken(authService.legacyCredentials.getTokenSecret()),
            baseUrl = authService.apiEnvironment.url,
            debuggingEnabled = authService.config.debuggingEnabled,
            networkLogLevel = authService.config.logLevel,
        ).api
    }

    private fun requireToken(token: String?): String =
        requireNotNull(token) { "Legacy credentials are required to perform the token swap flow" }

    /**
     * Swap your legacy tokens and handle token redirect to perform a token swap
     */
    suspend fun performTokenSwap(webView: WebView) {
        // coroutineScope keeps both async racers as children, so this returns only once both have
        // ended, and an exception in either propagates out.
        coroutineScope {
            val swapTokenResponse = swapTokenApi.swapToken(
                tokenSwapRequest = TokenSwapRequest(
                    targetConsumerKey = authService.config.consumerKey,
                    targetConsumerSecret = authService.config.consumerSecret,
                    targetTokenType = TokenType.TEMPORARY_JWT,
                )
            )
            val token = swapTokenResponse.token
            // A silent request (prompt=none), so the host should redirect straight back without
            // showing a page.
            val request = authService.getAuthorizationRequest(true)
            val returnUrl = request.toEncodedAuthUrlPath()
            val swapTokenUrl = "${authService.authEnvironment.serverDomain.trimEnd('/')}/swap-token"
            // Form-style POST body; returnUrl was already URL-encoded by toEncodedAuthUrlPath.
            val webViewRequestBody = "token=$token&returnurl=$returnUrl"
            // Runs on the main thread, where the WebView must be used; its value is the AuthResult
            // from processRedirect.
            val swapTokenAndHandleRedirectResult = async(Dispatchers.Main) {
                webView.postUrl(swapTokenUrl, webViewRequestBody.toByteArray())

                val redirectUri = webView.awaitRedirect(request.redirectUri.toString())

                authService.processRedirect(
                    authRequest = request,
                    redirectUri = redirectUri,
                )
            }
            val timeoutJob = async {
                delay(timeoutDurationMillis)
            }
            // Takes whichever racer finishes first; the timeout becomes an Error carrying
            // TimeoutException.
            val result = select<AuthResult> {
                swapTokenAndHandleRedirectResult.onAwait { it }
                timeoutJob.onAwait { AuthResult.Error(TimeoutException("Token swap redirect timed out after $timeoutDurationMillis")) }
            }

            // Cancels the racer that lost so a pending WebView wait cannot hold coroutineScope
            // open; the winner is complete and skipped.
            listOf(swapTokenAndHandleRedirectResult, timeoutJob)
                .filter { !it.isCompleted }
                .forEach { it.cancel(cause = CancellationException("Token swap timed out")) }

            // An Error from the redirect, the token exchange or the timeout is thrown, so the
            // caller's runCatching records a failure.
            if (result is AuthResult.Error) {
                throw result.exception
            }
        }
    }

    private suspend fun WebView.awaitRedirect(
        redirectUri: String
    ): Uri = suspendCancellableCoroutine { continuation ->
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                if (url != null) {
                    val urlString = url.toString()
                    val baseUrl = urlString.split("?").firstOrNull()
                    val isRedirectUri = baseUrl == redirectUri
                    if (isRedirectUri) {
                        continuation.resume(value = Uri.parse(urlString))
                    }
                    return isRedirectUri
                }
                return false
            }
        }

        // Cancellation by the timeout only logs; the client installed above stays on the WebView.
        continuation.invokeOnCancellation { cause ->
            Log.w("TokenSwapFlow", "WebView redirect cancelled.", cause ?: CancellationException())
        }
    }

    private fun AuthorizationRequest.toEncodedAuthUrlPath(): String {
        fun String.urlEncoded(): String = URLEncoder.encode(this, "utf-8")

        return toUri()
            .run {
                queryParameterNames
                    .map { paramName -> paramName to getQueryParameter(paramName) }
                    .fold(buildUpon().clearQuery()) { builder, (paramName, paramValue) ->
                        builder.appendQueryParameter(
                            paramName,
                            when (paramName) {
                                "redirect_uri" -> paramValue?.urlEncoded()
                                else -> paramValue
                            }
                        )
                    }
                    .build()
            }
            .run { "$path?$query".urlEncoded() }
    }
}
