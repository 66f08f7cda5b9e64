/*
 * Adds an OAuth header, built from a fixed consumer key and secret plus a token key and secret
 * supplied per request, to current-environment requests that carry no Authorization header yet.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import nz.co.fenrevel.wrapper.auth.networking.buildOauthHeader
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class XAuthInterceptor(
    private val isUrlForCurrentEnvironment: (String) -> Boolean,
    private val consumerKey: String,
    private val consumerSecret: String,
    private val tokenKeyProvider: () -> String,
    private val tokenSecretProvider: () -> String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // An existing Authorization header is kept as is, so a header set by the caller or an
        // earlier interceptor wins.
        if (isUrlForCurrentEnvironment(chain.request().url.toString()) && chain.request().header("Authorization") == null) {
            // The providers run on each qualifying request, so changed token values are picked up
            // without rebuilding the interceptor.
            val tokenKey = tokenKeyProvider.invoke()
            val tokenSecret = tokenSecretProvider.invoke()
            val authHeader = buildOauthHeader(consumerKey, consumerSecret, tokenKey, tokenSecret)
            requestBuilder.header("Authorization", authHeader)
        }
        // Every request, altered or not, is rebuilt through the instrumented builder before
        // proceeding.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
