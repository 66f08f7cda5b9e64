/*
 * Attaches an Authorization header to each outgoing request whose URL the injected predicate
 * accepts, choosing between a bearer access token, legacy OAuth token credentials and a
 * consumer-only OAuth header. The path reads the authorization state from AuthService, fetches a
 * token from TokenProvider only when authorized, then forwards the rebuilt request through the New
 * Relic instrumented builder. Header selection runs under a lock on the interceptor, so concurrent
 * requests through one instance choose their headers one at a time.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.network.okhttp.auth.token.TokenProvider
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class AuthServiceInterceptor(
    private val isUrlForCurrentEnvironment: (String) -> Boolean,
    private val authService: AuthService,
    private val accessTokenProvider: TokenProvider
) : Interceptor {
    data class AuthTag(val tag: Long)

    override fun intercept(chain: Interceptor.Chain): Response {
        /**
         * The millisecond timestamp tags every log line of this call and is passed to the token
         * provider as a string, so one request's entries can be matched up; two requests in the
         * same millisecond share a tag.
         */
        val tag = AuthTag(System.currentTimeMillis()).tag

        /**
         * Requests outside the current environment go on unchanged, with no Authorization header
         * added or replaced.
         */
        if (!isUrlForCurrentEnvironment(chain.request().url().toString())) {
            log(Log.INFO, "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor", "[$tag] Skipping authorization for ${chain.request().url()}")
            return chain.proceed(chain.request())
        }

        val newRequest = chain.request().newBuilder()
        /**
         * The lock is held across the blocking token fetch below, so a second request waits for
         * the first one's fetch to finish instead of fetching in parallel.
         */
        val authHeader = synchronized(this) {
            val isAuthorized = authService.isAuthorized
            val accessToken = authService.abbreviatedAccessToken
            val refreshToken = authService.abbreviatedRefreshToken
            val areValid = authService.legacyCredentials.areValid()
            val url = chain.request().url()
            when {
                isAuthorized -> {
                    log(Log.INFO, "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor", "[$tag] Getting access token. Current accessToken=$accessToken refreshToken=$refreshToken url=$url")
                    // runBlocking holds the OkHttp calling thread until the provider returns,
                    // running the coroutine on the Default dispatcher.
                    val authorizationHeaderValue = runBlocking(Dispatchers.Default) {
                        accessTokenProvider.getAccessToken(tag.toString())
                    }
                    if (authorizationHeaderValue != null) {
                        log(Log.INFO, "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor", "[$tag] Got access token: ${abbreviateToken(authorizationHeaderValue)}")
                    } else {
                        log(Log.WARN, "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor", "[$tag] Did not get access token, continue unauthorized")
                    }
                    // A null token falls back to the consumer-only OAuth header, so the request
                    // still goes out, just without user authorization.
                    authorizationHeaderValue?.let {
                        "Bearer $it"
                    } ?: buildOauthHeader(
                        consumerKey = authService.config.consumerKey,
                        consumerSecret = authService.config.consumerSecret
                    )
                }
                // Legacy token key and secret are read only when not authorized and the legacy
                // credentials report themselves valid.
                !isAuthorized && areValid -> {
                    log(Log.INFO, "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor", "[$tag] Unauthorized, using legacy credentials. url=$url")
                    buildOauthHeader(
                        consumerKey = authService.config.consumerKey,
                        consumerSecret = authService.config.consumerSecret,
                        tokenKey = authService.legacyCredentials.getTokenKey.invoke(),
                        tokenSecret = authService.legacyCredentials.getTokenSecret.invoke()
                    )
                }
                else -> {
                    log(Log.INFO, "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor", "[$tag] Unauthorized. url=$url")
                    buildOauthHeader(
                        consumerKey = authService.config.consumerKey,
                        consumerSecret = authService.config.consumerSecret
                    )
                }
            }
        }

        /**
         * header() replaces any Authorization value the request already carried.
         */
        newRequest.header("Authorization", authHeader)
        return chain.proceed(OkHttp3Instrumentation.build(newRequest))
    }
}
