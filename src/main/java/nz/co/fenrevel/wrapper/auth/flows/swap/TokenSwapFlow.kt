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

/**
 * Returns early without swapping when an auth state already exists or the legacy credentials are
 * invalid. Failures are caught and never rethrown; a forced logout is only flagged, not performed
 * here.
 */
suspend fun AuthService.migrateLegacyCredentialsIfNeeded(context: Context, timeoutDurationMillis: Long, logoutIfMigrationFails: Boolean) {
    // Taken before the early-return checks, but the elapsed time is only reported when a swap was
    // actually attempted.
    val startTime = System.nanoTime()
    analytics.logNetworkEvent(AuthServiceAnalytics.NetworkEvent.Started("Token migration"))

    // An existing auth state means migration already happened, so the legacy credentials are left
    // alone.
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

    // Nanosecond difference converted to milliseconds; for example 1,500,000,000 ns gives 1500 ms.
    val timeTaken = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
    analytics.logNetworkEvent(AuthServiceAnalytics.NetworkEvent.Finished("Token migration: swap flow finished in $timeTaken ms"))

    val error = result.exceptionOrNull()
    if (error == null) {
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapSuccess)
    } else {
        // The decision uses both the error and the caller's flag, so a failure does not always
        // lead to logout.
        val willForceLogout = error.shouldForceLogoutOnTokenMigrationFailure(logoutIfMigrationFails)
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapFailure("${error.authReason()}. Will force logout = $willForceLogout"))
        analytics.recordException(error)
        if (willForceLogout) {
            // Only ever set to true here; a successful swap never clears it.
            forcedLogoutRequired = true
        }
    }
}
