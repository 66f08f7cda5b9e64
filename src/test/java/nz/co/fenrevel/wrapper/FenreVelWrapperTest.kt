/*
 * Runs the wrapper built by StandInMember against StandInServer, which the companion starts once
 * before all tests and stops after them. The first test signs the member in and sends a watchlist
 * call through the Rx API. It checks the parsed response and also the raw request that the
 * recording interceptor captured. The second test turns off every network in Robolectric's
 * connectivity shadow and expects the plain call API to throw NoConnectivityException.
 */
package nz.co.fenrevel.wrapper

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The app's API client, as AppModule builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FenreVelWrapperTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sent = mutableListOf<Request>()
    /**
     * The interceptor appends each request as it reaches it and then proceeds unchanged, so sent
     * keeps requests in the order they were sent and last() is the newest one.
     */
    private val member = StandInMember(context, OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) })

    @Test
    fun anApiCallGoesToTheChosenEnvironmentSignedForTheMember() {
        member.signIn()
        // flatMap waits for the API object to be emitted before making the call, and blockingFirst
        // holds the test until the single response arrives.
        val response = member.wrapper.myFenreVelApiRx.flatMap { it.addToWatchlistRx("5001003") }.blockingFirst()

        // the stand-in takes it as the member's
        assertTrue(response.body()!!.isSuccess)
        val request = sent.last()
        assertEquals("POST", request.method)
        assertEquals("https://api.market.example/v1/MyFenreVel/WatchList/5001003.json", request.url.toString())
        assertEquals("Property/1.0", request.header("User-Agent"))
        // The header has to carry an oauth_token, which only exists after signIn has stored one,
        // so signIn must run first.
        assertTrue(request.header("Authorization")!!.startsWith("OAuth oauth_consumer_key=\""))
        assertTrue(request.header("Authorization")!!.contains("oauth_token=\""))
    }

    @Test(expected = NoConnectivityException::class)
    fun withoutANetworkACallFailsAsOffline() {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Marking the default network inactive and clearing all networks leaves the
        // ConnectivityManager reporting no connection at all.
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).clearAllNetworks()

        // Uses the non-Rx API with execute(), so the exception is thrown on the test thread, where
        // @Test(expected) can catch it.
        member.wrapper.myFenreVelApi.addToWatchlist("5001003").execute()
    }
}
