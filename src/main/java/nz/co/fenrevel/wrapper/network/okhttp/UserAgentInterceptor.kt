package nz.co.fenrevel.wrapper.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every request to the app's user agent; a null user agent leaves
 * the request as it is.
 */
class UserAgentInterceptor(private val userAgent: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            userAgent?.let { request.newBuilder().header("User-Agent", it).build() } ?: request
        )
    }
}
