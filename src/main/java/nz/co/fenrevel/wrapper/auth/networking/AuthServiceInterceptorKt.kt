/*
 * Sorts AppAuth AuthorizationException values into two flags: whether the error should force a
 * logout and whether it should be recorded.
 */
@file:JvmName("AuthServiceInterceptorKt")

package nz.co.fenrevel.wrapper.auth.networking

import net.openid.appauth.AuthorizationException

internal val AuthorizationException.shouldForceLogout: Boolean
    inline get() = when (type) {
        // General errors force logout except for network, server and cancelled-flow errors. OAuth
        // authorization, token and registration errors always force logout, and other types never
        // do.
        AuthorizationException.TYPE_GENERAL_ERROR -> when (this) {
            AuthorizationException.GeneralErrors.NETWORK_ERROR,
            AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW,
            AuthorizationException.GeneralErrors.SERVER_ERROR,
            AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> false
            else -> true
        }
        AuthorizationException.TYPE_OAUTH_AUTHORIZATION_ERROR,
        AuthorizationException.TYPE_OAUTH_TOKEN_ERROR,
        AuthorizationException.TYPE_OAUTH_REGISTRATION_ERROR
        -> true
        else -> false
    }

internal val AuthorizationException.shouldBeRecorded: Boolean
    /**
     * Invalid-grant and network errors are the only ones left unrecorded, matched by equals
     * against those predefined constants.
     */
    inline get() = when (this) {
        AuthorizationException.TokenRequestErrors.INVALID_GRANT -> false
        AuthorizationException.GeneralErrors.NETWORK_ERROR -> false
        else -> true
    }
