/*
 * Runs the password sign-in of LoginManager against StandInServer with a wrong password. An OkHttp
 * interceptor records every outgoing request, so the test can check both the result and the exact
 * token request that was sent. The server is started once for the class and stopped after all
 * tests. The manager gets null or empty collaborators where a successful sign-in would start a
 * session or load a watchlist, so this path must not touch them.
 */
package nz.co.fenrevel.property.feature.base.wrapper.managers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The older password sign-in, which no screen reaches (the app signs in on the sign-in page), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    /**
     * Start and stop run once around every test in the class, so all tests share one server.
     */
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

    @Test
    fun aRefusedPasswordLoginCarriesTheReasonAndStartsNoSession() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Filled by the interceptor below with each request the client sends, retries included.
        val sent = mutableListOf<Request>()
        // The wrapper as the app builds it
        val wrapper = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }).wrapper
        // the app's own key, which the stand-in knows
        val credentials = OAuthCredentials(Environment.PROD, CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE)))
        // The token request uses the wrapper's own client and environment together with the app's
        // consumer key and secret, so it passes through the recording interceptor.
        val tokenRequest = TokenRequest(wrapper.okHttpClient, wrapper.environment, credentials.consumerKey, credentials.consumerSecret)
        // No session or watchlist: a refusal must not reach them
        val loginManager = LoginManager(context, null, wrapper, null,
            tokenRequest, null, emptySet(), emptySet())

        // blockingFirst waits for the observable's first emission, so a refusal has to arrive as
        // an emitted result and not as an error, or this call would throw.
        val result = loginManager.createLoginObservable(LoginManager.LoginMethod.MANUAL, "member@example.com", "wrong")
            .blockingFirst()

        assertTrue(result.hasError())
        // The description is the server's refusal text passed through unchanged.
        assertEquals("The email or password is incorrect", result.errorDescription)
        // A refusal is an answer, so it is not retried
        val request = sent.single()
        assertEquals("https://auth.market.example/connect/token", request.url.toString())
        val form = request.body as FormBody
        // Comparing as a map ignores field order but requires exactly these fields and values,
        // with none extra.
        assertEquals(
            mapOf("grant_type" to "password", "username" to "member@example.com", "password" to "wrong",
                "client_id" to credentials.consumerKey, "client_secret" to credentials.consumerSecret),
            (0 until form.size).associate { form.name(it) to form.value(it) }
        )
    }
}
