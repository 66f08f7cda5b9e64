package nz.co.fenrevel.feature.search

import android.content.Context
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** The app's API client, built as the app builds it, over a client that answers each request from [answer] in place of the API. */
class SearchTestApi(context: Context, private val answer: (Request) -> String) {
    val sent = mutableListOf<Request>()

    val client: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor { chain ->
        sent += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("answer")
            .body(answer(chain.request()).toResponseBody()).build()
    }

    val wrapper: FenreVelWrapper = FenreVelWrapper.Builder(object : Credentials() {
        override val consumerKey = "key"
        override val consumerSecret = "secret"
        override val token: String? = null
        override val tokenSecret: String? = null
    })
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.TEST2H))
        .setClientBuilder(client)
        .setAuthService(context, object : AuthServiceAnalytics {
            override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
            override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
            override fun recordException(exception: Throwable) = Unit
        })
        .build()

    /** The requests sent to the path that ends with [end]. */
    fun sentTo(end: String) = sent.filter { it.url.encodedPath.endsWith(end) }
}
