/*
 * Gets an access token by asking AuthService for a fresh one, and turns failures into either a
 * null result or a reauthentication attempt. Timeouts and illegal-state errors are logged and give
 * null. Authorization errors may be recorded to analytics first. They then give null, or, when the
 * error calls for logout, whatever AuthServiceAuthenticator.attemptReauthentication returns.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth.token

import android.content.Context
import android.util.Log
import kotlinx.coroutines.TimeoutCancellationException
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.network.okhttp.auth.shouldBeRecorded
import nz.co.fenrevel.wrapper.network.okhttp.auth.shouldForceLogout

class AccessTokenProvider(
    private val authService: AuthService,
    private val applicationContext: Context
) : TokenProvider {

    @Suppress("MaxLineLength")
    override suspend fun getAccessToken(tag: String): String? = try {
        authService.retrieveFreshAccessToken()
    } catch (exception: TimeoutCancellationException) {
        log(Log.ERROR, TAG, "[$tag] ${exception.message}")
        null
    } catch (exception: IllegalStateException) {
        log(Log.ERROR, TAG, "[$tag] ${exception.message}")
        null
    } catch (error: AuthorizationException) {
        if (error.shouldBeRecorded) {
            authService.analytics.recordException(TokenRefreshException(error))
        }

        // Errors that do not force logout return null, so the caller sends the request without
        // authorization.
        if (!error.shouldForceLogout) {
            log(
                Log.WARN, TAG,
                "[$tag] Token refresh failed due to network or server error. Passing request through unauthorized."
            )
            null
        } else {
            // The result is passed back as the token, and only an abbreviated form of it is
            // logged.
            AuthServiceAuthenticator.attemptReauthentication(applicationContext, authService, tag = tag)
                .also { token ->
                    log(
                        Log.DEBUG, TAG,
                        "[$tag] shouldForceLogout true. Token from attemptReauthentication = ${token.abbreviateToken()}"
                    )
                }
        }
    }

    companion object {
        private const val TAG = "AccessTokenProvider"
    }
}
