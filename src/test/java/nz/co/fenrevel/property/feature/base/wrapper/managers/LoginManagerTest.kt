package nz.co.fenrevel.property.feature.base.wrapper.managers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    @Test
    fun aRefusedPasswordLoginCarriesTheReasonAndStartsNoSession() {
        val sent = mutableListOf<Request>()
        // The wrapper as the app builds it, over a client whose interceptor answers as the auth host refusing
        val wrapper = FenreVelWrapper.Builder(object : Credentials() {
            override val consumerKey = "key"
            override val consumerSecret = "secret"
            override val token: String? = null
            override val tokenSecret: String? = null
        })
            .setEnvironment(Environment.STAGE)
            .setClientBuilder(OkHttpClient.Builder().addInterceptor { chain ->
                sent += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(400).message("Bad Request")
                    .body("""{"error":"invalid_grant","error_description":"Wrong email or password"}""".toResponseBody()).build()
            })
            .build()
        val tokenRequest = TokenRequest(wrapper.okHttpClient, wrapper.environment, "key", "secret")
        // No session or watchlist: a refusal must not reach them
        val loginManager = LoginManager(ApplicationProvider.getApplicationContext<Context>(), null, wrapper, null,
            tokenRequest, null, emptySet(), emptySet())

        val result = loginManager.createLoginObservable(LoginManager.LoginMethod.MANUAL, "member@example.com", "wrong")
            .blockingFirst()

        assertTrue(result.hasError())
        assertEquals("Wrong email or password", result.errorDescription)
        // A refusal is an answer, so it is not retried
        val request = sent.single()
        assertEquals("https://stage.auth.market.example/connect/token", request.url.toString())
        val form = request.body as FormBody
        assertEquals(
            mapOf("grant_type" to "password", "username" to "member@example.com", "password" to "wrong",
                "client_id" to "key", "client_secret" to "secret"),
            (0 until form.size).associate { form.name(it) to form.value(it) }
        )
    }
}
