/*
 * Adds an Authorization header to OkHttp requests for the current environment and passes other
 * requests through untouched. Under a lock on the interceptor, it reads the auth service state and
 * picks one of three headers. When authorized, it uses a Bearer token from the token provider.
 * When legacy credentials are valid, it uses a PLAINTEXT OAuth header built with them. Otherwise
 * it uses a consumer-only OAuth header. Each step is logged with a per-request timestamp tag.
 */
package nz.co.fenrevel.wrapper.auth.networking

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.auth.token.TokenProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * URL matching and logging are injected as functions, and the log function receives
 * android.util.Log priorities.
 */
@Instrumented
public class AuthServiceInterceptor(
    private val isUrlForCurrentEnvironment: (url: String) -> Boolean,
    private val authService: AuthService,
    private val accessTokenProvider: TokenProvider,
    private val log: (priority: Int, tag: String, message: String, throwable: Throwable?) -> Unit
) : Interceptor {

    @Instrumented
    data class AuthTag(val tag: Long)

    override fun intercept(chain: Interceptor.Chain): Response {
        /**
         * The millisecond timestamp prefixes every log line of this request and goes to the token
         * provider as text; for example, a tag of 1234 logs as "[1234]".
         */
        val tag = AuthTag(System.currentTimeMillis()).tag
        /**
         * Requests outside the current environment get no Authorization header.
         */
        if (!isUrlForCurrentEnvironment(chain.request().url.toString())) {
            log(
                Log.INFO,
                "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                "[$tag] Skipping authorization for ${chain.request().url}",
                null
            )
            return chain.proceed(chain.request())
        }

        val authRequest = chain.request().newBuilder()
        /**
         * Holding the lock through the blocking token fetch makes concurrent requests through this
         * instance build their headers one at a time.
         */
        val authHeader = synchronized(lock = this) {
            val isAuthorised = authService.isAuthorized
            val accessToken = authService.abbreviatedAccessToken
            val refreshToken = authService.abbreviatedRefreshToken
            val legacyCredentialsValid = authService.legacyCredentials.areValid()
            val url = chain.request().url

            when {
                isAuthorised -> {
                    log(
                        Log.INFO,
                        "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                        "[$tag] Getting access token. Current accessToken=$accessToken refreshToken=$refreshToken url=$url",
                        null
                    )
                    // runBlocking blocks the OkHttp calling thread until the provider returns,
                    // running the fetch on Dispatchers.Default.
                    val freshAccessToken =
                        runBlocking(Dispatchers.Default) { accessTokenProvider.getAccessToken(tag.toString()) }
                    if (freshAccessToken != null) {
                        log(
                            Log.INFO,
                            "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                            "[$tag] Got access token: ${freshAccessToken.abbreviateToken()}",
                            null
                        )
                        "Bearer $freshAccessToken"
                    } else {
                        log(
                            Log.WARN,
                            "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                            "[$tag] Did not get access token, continue unauthorized",
                            null
                        )
                        // A null token falls back to the consumer-only header, so the request is
                        // still sent.
                        buildOauthHeader(
                            authService.config.consumerKey,
                            authService.config.consumerSecret
                        )
                    }
                }
                !isAuthorised && legacyCredentialsValid -> {
                    log(
                        Log.INFO,
                        "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                        "[$tag] Unauthorized, using legacy credentials. url=$url",
                        null
                    )
                    // The PLAINTEXT signature joins both secrets; for example, consumer secret cs
                    // and token secret ts give oauth_signature "cs&ts".
                    buildOauthHeader(
                        authService.config.consumerKey,
                        authService.config.consumerSecret,
                        authService.legacyCredentials.getTokenKey(),
                        authService.legacyCredentials.getTokenSecret()
                    )
                }
                else -> {
                    log(
                        Log.INFO,
                        "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                        "[$tag] Unauthorized. url=$url",
                        null
                    )
                    // Without token parts, the signature is the consumer secret plus a trailing
                    // ampersand, for example "cs&".
                    buildOauthHeader(
                        authService.config.consumerKey,
                        authService.config.consumerSecret
                    )
                }
            }
        }
        /**
         * header() replaces any Authorization value already on the request rather than adding a
         * second one.
         */
        authRequest.header("Authorization", authHeader)
        return chain.proceed(authRequest.build())
    }
}
