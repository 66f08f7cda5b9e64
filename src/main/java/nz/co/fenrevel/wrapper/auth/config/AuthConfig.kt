package nz.co.fenrevel.wrapper.auth.config

import nz.co.fenrevel.wrapper.network.AuthEnvironment

/**
 * The app's sign-in client settings at the auth host: client id, the redirect that the login
 * WebView intercepts, the scopes asked for and the host's end-session endpoint.
 */
object AuthConfig {
    const val CLIENT_ID = "fenrevel-property-android"
    const val REDIRECT_URI = "nz.co.fenrevel.property://oauth2redirect"

    val scopes: List<String> = Scope.values().map { it.value }

    fun authorizationEndpoint(environment: AuthEnvironment) = "${environment.serverDomain.trimEnd('/')}/connect/authorize"

    fun tokenEndpoint(environment: AuthEnvironment) = "${environment.serverDomain.trimEnd('/')}/connect/token"

    fun endSessionUrl(environment: AuthEnvironment) = "${environment.serverDomain.trimEnd('/')}/connect/endsession"
}
