/*
 * Classifies AppAuth AuthorizationException values: one property decides whether a failure should
 * force a logout, the other whether it should be recorded.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import net.openid.appauth.AuthorizationException

internal val AuthorizationException.shouldForceLogout: Boolean
    get() = when(type) {
        // General errors force logout unless they are server or network errors or a user- or
        // program-cancelled flow; types not listed return false.
        AuthorizationException.TYPE_GENERAL_ERROR -> this != AuthorizationException.GeneralErrors.SERVER_ERROR &&
                this != AuthorizationException.GeneralErrors.NETWORK_ERROR &&
                this != AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW &&
                this != AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW
        AuthorizationException.TYPE_OAUTH_AUTHORIZATION_ERROR,
        AuthorizationException.TYPE_OAUTH_TOKEN_ERROR,
        AuthorizationException.TYPE_OAUTH_REGISTRATION_ERROR ->
            true
        else -> false
    }

/**
 * Only invalid-grant and network errors go unrecorded; every other exception returns true.
 */
internal val AuthorizationException.shouldBeRecorded: Boolean
    get() = this != AuthorizationException.TokenRequestErrors.INVALID_GRANT && this != AuthorizationException.GeneralErrors.NETWORK_ERROR
