package nz.co.fenrevel.wrapper.network.okhttp.auth.token

import net.openid.appauth.AuthorizationException

/**
 * Token refresh exception indicates refresh action failed
 */
class TokenRefreshException(cause: AuthorizationException): Exception(cause)
