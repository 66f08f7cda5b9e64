/*
 * Wraps an AppAuth AuthorizationException as the cause of a token refresh failure.
 */
package nz.co.fenrevel.wrapper.network.exception

import net.openid.appauth.AuthorizationException

internal class TokenRefreshException(cause: AuthorizationException) : Exception(cause)
