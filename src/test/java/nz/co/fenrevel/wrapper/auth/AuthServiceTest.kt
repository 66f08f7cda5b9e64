/*
 * Exercises AuthService against StandInServer with a test-environment config, no-op analytics and
 * a legacy credentials provider that the test steers through legacyToken. Requests are signed by
 * AuthServiceInterceptor, whose URL predicate matches only production API URLs. A second
 * interceptor follows it and captures the outgoing Authorization header. signIn builds the AppAuth
 * request, authorization response and token response locally, then writes them into the service's
 * auth state. The tests cover the signing fallbacks, reading the auth host's redirect, and
 * TokenInvalidator clearing and restoring tokens.
 */
package nz.co.fenrevel.wrapper.auth

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthConfig
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceInterceptor
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator
import nz.co.fenrevel.wrapper.auth.token.TokenProvider
import nz.co.fenrevel.wrapper.network.AuthEnvironment
import nz.co.fenrevel.wrapper.network.Environment
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * The provider lambdas read this on every call, so changing it mid-test changes how the next
     * request is signed. The secret lambda returns a secret only while a token is set.
     */
    private var legacyToken: String? = null

    private val authService = AuthService(
        ApplicationProvider.getApplicationContext(),
        AuthServiceConfig(
            client = AuthConfig.CLIENT_ID,
            redirectUri = AuthConfig.REDIRECT_URI,
            consumerKey = "key",
            consumerSecret = "secret",
            debuggingEnabled = false,
            endSessionUrl = AuthConfig.endSessionUrl(AuthEnvironment.Test),
            scopes = AuthConfig.scopes,
        ),
        Environment.TEST2H,
        object : AuthServiceAnalytics {
            override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
            override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
            override fun recordException(exception: Throwable) = Unit
        },
        LegacyCredentialsProvider({ legacyToken }, { legacyToken?.let { "tokenSecret" } }),
        { _, _, _, _ -> },
    )

    /** Sends a request through the interceptor to the stand-in server and returns the Authorization header it went out with. */
    private fun authorizationHeaderFor(url: String, accessToken: String?): String? {
        // OkHttp runs interceptors in the order they are added, so the second one sees the header
        // exactly as AuthServiceInterceptor left it.
        var header: String? = null
        // The first lambda limits signing to URLs under the production API base; any other URL
        // passes through unsigned.
        val client = OkHttpClient.Builder()
            .addInterceptor(
                AuthServiceInterceptor(
                    { it.startsWith(Environment.PROD.url) },
                    authService,
                    object : TokenProvider {
                        // Returns the token the test chose and ignores tag, so a test can act out
                        // a refresh that succeeds (a value) or fails (null).
                        override suspend fun getAccessToken(tag: String) = accessToken
                    },
                    { _, _, _, _ -> },
                )
            )
            .addInterceptor { chain ->
                header = chain.request().header("Authorization")
                chain.proceed(chain.request())
            }
            .build()
        // The response is closed at once, because only the captured header matters.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return header
    }

    private fun signIn() = runBlocking {
        // The authorization response and token response are built from this request locally, so no
        // code exchange reaches a server.
        val request = authService.getAuthorizationRequest(isSilentLogin = false)
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
        val tokens = TokenResponse.Builder(response.createTokenExchangeRequest())
            .setAccessToken("access-token")
            .setRefreshToken("refresh-token")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000)
            .build()
        // The service records the authorization response first, and then the token response is
        // applied to the AuthState held by the same manager.
        authService.updateAuthState(AuthResult.Success(response))
        authService.authStateManager.getState().update(tokens, null)
    }

    @Test
    fun requestsAreSignedByTheSessionTheLegacyTokenOrTheConsumerKeyAlone() {
        val url = Environment.PROD.url + "v1/Localities.json"

        // With no token anywhere, the header is OAuth 1.0 PLAINTEXT signed by the consumer key
        // alone. The signature is the consumer secret, then "&", then an empty token secret, which
        // gives "secret&".
        assertEquals(
            "OAuth oauth_consumer_key=\"key\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"secret&\"",
            authorizationHeaderFor(url, accessToken = null)
        )
        // With a legacy token, oauth_token is added and the signature becomes
        // "secret&tokenSecret".
        legacyToken = "legacy"
        assertEquals(
            "OAuth oauth_consumer_key=\"key\", oauth_token=\"legacy\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"secret&tokenSecret\"",
            authorizationHeaderFor(url, accessToken = null)
        )
        // Once signed in, a token from the provider replaces the OAuth 1.0 header with a Bearer
        // header.
        signIn()
        assertTrue(authService.isAuthorized)
        assertEquals("Bearer fresh", authorizationHeaderFor(url, accessToken = "fresh"))
        // A failed refresh still lets the request through, signed with the consumer key alone.
        assertEquals(
            "OAuth oauth_consumer_key=\"key\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"secret&\"",
            authorizationHeaderFor(url, accessToken = null)
        )
        // A URL outside the production API base goes out with no Authorization header, even when a
        // token is available.
        assertNull(authorizationHeaderFor("https://www.market.example/v1/Localities.json", accessToken = "fresh"))
    }

    @Test
    fun theRedirectOfTheAuthHostGivesTheCodeOrTheError() {
        // A silent request carries prompt "none". Its endpoint is the test auth host this service
        // was configured for.
        val request = authService.getAuthorizationRequest(isSilentLogin = true)
        assertEquals("none", request.prompt)
        assertEquals("https://test.auth.market.example/connect/authorize", request.configuration.authorizationEndpoint.toString())

        // The redirect echoes the request's state, as the auth host would, and a code in the query
        // yields Success.
        val success = authService.getResultFromUri(request, Uri.parse("${AuthConfig.REDIRECT_URI}?code=abc&state=${request.state}"))
        assertEquals("abc", (success as AuthResult.Success).response.authorizationCode)

        // processRedirect suspends, so it runs in runBlocking. An error parameter comes back as an
        // Error wrapping an AuthorizationException, and the service stays unauthorized.
        val denied = runBlocking {
            authService.processRedirect(request, Uri.parse("${AuthConfig.REDIRECT_URI}?error=login_required&state=${request.state}"))
        }
        assertEquals("login_required", ((denied as AuthResult.Error).exception as AuthorizationException).error)
        assertFalse(authService.isAuthorized)
    }

    @Test
    fun invalidatingTokensDropsThemAndAsksForARefresh() = runBlocking {
        signIn()
        // Dispatchers.Unconfined starts the invalidator's work on the calling thread, so its
        // effects are visible when invalidateTokens returns.
        val invalidator = TokenInvalidator(authService, { _, _, _ -> }, Dispatchers.Unconfined)

        invalidator.invalidateTokens()

        val state = authService.authStateManager.getState()
        // Both tokens are dropped and the state now reports that a refresh is needed.
        assertNull(state.accessToken)
        assertNull(state.refreshToken)
        assertTrue(state.needsTokenRefresh)

        // setRefreshToken writes into the same state object, which is read back here.
        invalidator.setRefreshToken("restored")
        assertEquals("restored", authService.authStateManager.getState().refreshToken)
    }
}
