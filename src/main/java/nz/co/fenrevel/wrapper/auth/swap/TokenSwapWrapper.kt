/*
 * Lazily builds a Retrofit client for the token swap endpoint. Each request first passes an
 * interceptor that adds a PLAINTEXT OAuth Authorization header from the four credentials. It then
 * passes a logging interceptor that redacts that header. Jackson converts the bodies and ignores
 * unknown response fields.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class TokenSwapWrapper(
    private val consumerKey: String,
    private val consumerSecret: String,
    private val tokenKey: String,
    private val tokenSecret: String,
    private val baseUrl: String,
    private val debuggingEnabled: Boolean,
    private val networkLogLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
) {

    /**
     * Built on first access and reused afterwards; Kotlin's lazy is synchronized by default, so
     * concurrent first callers share one instance.
     */
    val api: TokenSwapApi by lazy {
        initialiseApi()
    }

    private fun initialiseApi(): TokenSwapApi {
        // Debug builds log to OkHttp's default logger, and other builds log through NetworkLogger.
        val loggingInterceptor = HttpLoggingInterceptor(
            if (debuggingEnabled) {
                HttpLoggingInterceptor.Logger.DEFAULT
            } else {
                NetworkLogger()
            }
        )
            .apply {
                level = networkLogLevel
                // The header carries the consumer and token secrets
                redactHeader("Authorization")
            }

        // Interceptors run in the order they are added, so the logger sees each request after the
        // Authorization header is attached, which is why the header must be redacted.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                TokenSwapInterceptor(
                    consumerKey = consumerKey,
                    consumerSecret = consumerSecret,
                    tokenKey = tokenKey,
                    tokenSecret = tokenSecret
                )
            )
            .addInterceptor(loggingInterceptor)
            .build()

        val objectMapper = ObjectMapper().apply {
            // Responses may carry fields the response class does not declare without failing
            // deserialisation.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        val retrofit = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

        return retrofit.create(TokenSwapApi::class.java)
    }

    @Instrumented // New Relic: Support OkHttp traces
    private class TokenSwapInterceptor(
        private val consumerKey: String,
        private val consumerSecret: String,
        private val tokenKey: String,
        private val tokenSecret: String
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // With PLAINTEXT the signature is just the two secrets joined by an ampersand, so
            // consumer secret cs and token secret ts give cs&ts; add appends rather than replacing
            // any existing Authorization header.
            val authHeaders = request.headers.newBuilder()
                .add(
                    "Authorization",
                    "OAuth oauth_consumer_key=\"$consumerKey\", " +
                        "oauth_token=\"$tokenKey\", " +
                        "oauth_signature_method=\"PLAINTEXT\", " +
                        "oauth_signature=\"$consumerSecret&$tokenSecret\""
                )
                .build()
            val requestBuilder = request.newBuilder().headers(authHeaders)

            // New Relic: Support OkHttp traces
            return chain.proceed(
                if (requestBuilder is Request.Builder) {
                    OkHttp3Instrumentation.build(requestBuilder)
                } else {
                    requestBuilder.build()
                }
            )
        }
    }
}
