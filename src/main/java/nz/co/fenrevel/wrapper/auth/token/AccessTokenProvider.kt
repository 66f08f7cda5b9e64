/*
 * Supplies an access token by asking the AuthService for a fresh one, and turns refresh failures
 * into null or a reauthentication attempt. Authorization errors may be recorded to analytics, and
 * those that demand logout go through AuthServiceAuthenticator, whose token is returned directly.
 * Timeouts and illegal-state errors are logged and yield null.
 */
package nz.co.fenrevel.wrapper.auth.token

import android.content.Context
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.TimeoutCancellationException
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.auth.networking.shouldBeRecorded
import nz.co.fenrevel.wrapper.auth.networking.shouldForceLogout
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken

/*
 * A token provider that relies on the [AuthService] to retrieve a fresh access token.
 */
@Instrumented
internal class AccessTokenProvider(
    private val authService: AuthService,
    private val applicationContext: Context,
    private val logger: (Int, String, String, Throwable?) -> Unit
) : TokenProvider {

    override suspend fun getAccessToken(tag: String): String? {
        // Null here means no token could be obtained; only the force-logout path leaves by its own
        // return.
        val freshTokenIfAccessTokenIsExpired: String? = try {
            authService.retrieveFreshAccessToken()
        } catch (authEx: AuthorizationException) {
            // Recording and logout are checked independently, so one error may be both recorded
            // and force a logout.
            if (authEx.shouldBeRecorded) authService.analytics.recordException(TokenRefreshException(authEx))

            if (authEx.shouldForceLogout) {
                val token = AuthServiceAuthenticator.attemptReauthentication(
                    context = applicationContext,
                    authService = authService,
                    tag = tag,
                    log = logger
                )
                logger(Log.DEBUG, TAG, "[$tag] shouldForceLogout true. Token from attemptReauthentication = ${token.abbreviateToken()}", null)
                // Returns from getAccessToken directly, bypassing the shared result variable.
                return token
            }
            logger(Log.WARN, TAG, "[$tag] Token refresh failed due to network or server error. Passing request through unauthorized.", null)
            null
        } catch (ex: TimeoutCancellationException) {
            logger(Log.ERROR, TAG, "[$tag] ${ex.message}", ex)
            // Exception types not caught here propagate to the caller unchanged.
            null
        } catch (ex: IllegalStateException) {
            logger(Log.ERROR, TAG, "[$tag] ${ex.message}", ex)
            null
        }

        return freshTokenIfAccessTokenIsExpired
    }

    companion object {
        private const val TAG = "AccessTokenProvider"
    }
}
