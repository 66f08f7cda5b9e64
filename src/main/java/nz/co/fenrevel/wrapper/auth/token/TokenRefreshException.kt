/*
 * Wraps an AuthorizationException as its cause, marking a failed token refresh.
 */
package nz.co.fenrevel.wrapper.auth.token

import com.newrelic.agent.android.instrumentation.Instrumented
import net.openid.appauth.AuthorizationException

@Instrumented
class TokenRefreshException(cause: AuthorizationException) : Exception(cause)
