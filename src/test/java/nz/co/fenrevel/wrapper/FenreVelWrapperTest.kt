package nz.co.fenrevel.wrapper

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenreVelWrapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var sent: Request? = null

    /** The wrapper as the app builds it, over a client whose last interceptor answers in place of the API. */
    private fun wrapper(memberToken: String?) = FenreVelWrapper.Builder(object : Credentials() {
        override val consumerKey = "key"
        override val consumerSecret = "secret"
        override val token = memberToken
        override val tokenSecret = memberToken?.let { "tokenSecret" }
    })
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.TEST2H))
        .setClientBuilder(OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"success":true,"Description":"Added"}""".toResponseBody()).build()
        })
        .setAuthService(context, object : AuthServiceAnalytics {
            override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
            override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
            override fun recordException(exception: Throwable) = Unit
        })
        .build()

    @Test
    fun anApiCallGoesToTheChosenEnvironmentSignedForTheMember() {
        val response = wrapper(memberToken = "legacy").myFenreVelApiRx.flatMap { it.addToWatchlistRx("4242") }.blockingFirst()

        assertTrue(response.body()!!.isSuccess)
        val request = sent!!
        assertEquals("POST", request.method)
        assertEquals("https://api.test2h.market.example/v1/MyFenreVel/WatchList/4242.json", request.url.toString())
        assertEquals("Property/1.0", request.header("User-Agent"))
        assertEquals(
            "OAuth oauth_consumer_key=\"key\", oauth_token=\"legacy\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"secret&tokenSecret\"",
            request.header("Authorization")
        )
    }

    @Test(expected = NoConnectivityException::class)
    fun withoutANetworkACallFailsAsOffline() {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).clearAllNetworks()

        wrapper(memberToken = null).myFenreVelApi.addToWatchlist("4242").execute()
    }
}
