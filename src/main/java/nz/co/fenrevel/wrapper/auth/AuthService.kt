package nz.co.fenrevel.wrapper.auth

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthConfig
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.storage.AuthPreferences
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.AuthEnvironment

/**
 * Sign-in of the member through OpenID Connect (AppAuth) at the auth host of [apiEnvironment]:
 * builds the authorization and end-session requests that the login and logout flows load in a
 * WebView, turns the redirect into tokens, keeps the auth state in [authStateManager] and hands out
 * fresh access tokens to the network layer.
 */
class AuthService(
    context: Context,
    val config: AuthServiceConfig,
    val apiEnvironment: ApiEnvironment,
    val analytics: AuthServiceAnalytics,
    val legacyCredentials: LegacyCredentialsProvider,
    val log: (priority: Int, tag: String, message: String, throwable: Throwable?) -> Unit,
) {
    private val applicationContext = context.applicationContext ?: context

    val authEnvironment: AuthEnvironment = AuthEnvironment.forEnvironment(apiEnvironment)

    val authStateManager = AuthPreferences(applicationContext, log)

    private val authorizationService by lazy { AuthorizationService(applicationContext) }

    private val serviceConfiguration = AuthorizationServiceConfiguration(
        Uri.parse(AuthConfig.authorizationEndpoint(authEnvironment)),
        Uri.parse(AuthConfig.tokenEndpoint(authEnvironment)),
        null,
        Uri.parse(config.endSessionUrl),
    )

    private val _forcedLogoutRequired = MutableLiveData(false)

    /**
     * True once the session was found to be unrecoverable; every activity watches it to log out.
     */
    val forcedLogoutRequired: LiveData<Boolean> = _forcedLogoutRequired

    fun setForcedLogoutRequired(required: Boolean) = _forcedLogoutRequired.postValue(required)

    private val state: AuthState
        get() = runBlocking { authStateManager.getState() }

    val isAuthorized: Boolean
        get() = state.isAuthorized

    val abbreviatedAccessToken: String
        get() = authStateManager.abbreviatedTokenSnapshot()?.accessToken ?: state.accessToken.abbreviateToken()

    val abbreviatedRefreshToken: String
        get() = authStateManager.abbreviatedTokenSnapshot()?.refreshToken ?: state.refreshToken.abbreviateToken()

    /**
     * A silent request asks the auth host not to show any page (prompt=none), so it only succeeds
     * while the host still holds a session for the member.
     */
    fun getAuthorizationRequest(isSilentLogin: Boolean): AuthorizationRequest =
        AuthorizationRequest.Builder(
            serviceConfiguration,
            config.client,
            ResponseTypeValues.CODE,
            Uri.parse(config.redirectUri)
        )
            .setScopes(config.scopes)
            .apply { if (isSilentLogin) setPrompt(AuthorizationRequest.Prompt.NONE) }
            .build()

    /**
     * Null when there is no id token, i.e. nobody has signed in.
     */
    suspend fun getEndSessionRequest(): EndSessionRequest? {
        val idToken = authStateManager.getState().idToken ?: return null
        return EndSessionRequest.Builder(serviceConfiguration)
            .setIdTokenHint(idToken)
            .setPostLogoutRedirectUri(Uri.parse(config.redirectUri))
            .build()
    }

    /**
     * Reads the authorization response, or the error the host sent back, from the redirect.
     */
    fun getResultFromUri(authRequest: AuthorizationRequest, uri: Uri): AuthResult = try {
        if (uri.getQueryParameter(AuthorizationException.PARAM_ERROR) != null) {
            AuthResult.Error(AuthorizationException.fromOAuthRedirect(uri))
        } else {
            AuthResult.Success(AuthorizationResponse.Builder(authRequest).fromUri(uri).build())
        }
    } catch (e: Exception) {
        AuthResult.Error(e)
    }

    suspend fun updateAuthState(result: AuthResult) {
        val state = authStateManager.getState()
        when (result) {
            is AuthResult.Success -> state.update(result.response, null)
            is AuthResult.Error -> state.update(
                null as AuthorizationResponse?,
                result.exception as? AuthorizationException
                    ?: AuthorizationException.fromTemplate(AuthorizationException.AuthorizationRequestErrors.OTHER, result.exception)
            )
        }
        authStateManager.setState(state, true)
    }

    /**
     * Exchanges the authorization code of a successful result for tokens; throws the
     * [AuthorizationException] of a failed exchange.
     */
    suspend fun updateTokenIfApplicable(result: AuthResult) {
        if (result !is AuthResult.Success) return
        val tokenResponse = performTokenRequest(result.response.createTokenExchangeRequest())
        val state = authStateManager.getState()
        state.update(tokenResponse, null)
        authStateManager.setState(state, true)
    }

    suspend fun processRedirect(authRequest: AuthorizationRequest, redirectUri: Uri): AuthResult {
        val result = getResultFromUri(authRequest, redirectUri)
        return try {
            updateAuthState(result)
            updateTokenIfApplicable(result)
            result
        } catch (e: AuthorizationException) {
            AuthResult.Error(e)
        }
    }

    /**
     * The current access token, refreshed first when it has expired. Throws the
     * [AuthorizationException] of a failed refresh, and TimeoutCancellationException when the auth
     * host does not answer within the configured time.
     */
    suspend fun retrieveFreshAccessToken(): String? = withTimeout(config.defaultRetrieveAccessTokenTimeoutMillis) {
        val state = authStateManager.getState()
        val token = suspendCancellableCoroutine { continuation ->
            state.performActionWithFreshTokens(authorizationService) { accessToken, _, exception ->
                if (exception != null) continuation.resumeWithException(exception) else continuation.resume(accessToken)
            }
        }
        authStateManager.setState(state)
        token
    }

    suspend fun clearState() {
        authStateManager.clear(true)
    }

    private suspend fun performTokenRequest(request: TokenRequest): TokenResponse =
        suspendCancellableCoroutine { continuation ->
            authorizationService.performTokenRequest(request) { response, exception ->
                if (response != null) continuation.resume(response) else continuation.resumeWithException(exception!!)
            }
        }
}
