/*
 * Builds one Retrofit instance whose OkHttp client adds the configured user agent. It stores every
 * cookie in a single in-memory CookieManager, so cookies persist across calls on this instance.
 */
package nz.co.fenrevel.trixel.tracking.network

import java.net.CookieManager
import java.net.CookiePolicy

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.okhttp.UserAgentInterceptor

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

import retrofit2.Retrofit

internal class TrixelRetrofitService(clientConfiguration: FenreVelWrapper.ClientConfiguration) {
    var retrofit: Retrofit
        private set
    private val cookieManager = CookieManager().apply {
        setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    }

    init {
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(clientConfiguration.userAgent))
            .cookieJar(JavaNetCookieJar(cookieManager)).build()

        // Relative paths such as trixel/init resolve against this base, and Retrofit requires the
        // trailing slash.
        retrofit = Retrofit.Builder().baseUrl("https://tracking.example/").client(client).build()
    }
}
