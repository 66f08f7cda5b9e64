package nz.co.fenrevel.wrapper.auth.config

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Timeouts are in milliseconds; redirect defaults to 5000 and token retrieval to 30000.
 */
@Instrumented
data class AuthServiceConfig(
    val client: String,
    val redirectUri: String,
    val consumerKey: String,
    val consumerSecret: String,
    val debuggingEnabled: Boolean,
    val defaultRedirectTimeoutMillis: Long = 5000L, // default to 5 seconds
    val defaultRetrieveAccessTokenTimeoutMillis: Long = 30000L, // default to 30 seconds
    val endSessionUrl: String,
    val scopes: List<String>,
    val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
)
