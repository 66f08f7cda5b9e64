/*
 * Builds a Retrofit client for CuteApi once, on first use. Each request first passes through an
 * interceptor that adds fixed headers, then through a logging interceptor, and JSON bodies are
 * read by Jackson. Callers share only api, because each call to initialiseCuteApi builds a fresh
 * client.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import androidx.annotation.VisibleForTesting
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object CuteWrapper {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build a single
     * instance.
     */
    val api: CuteApi by lazy {
        initialiseCuteApi()
    }

    @VisibleForTesting
    internal fun initialiseCuteApi(): CuteApi {
        val okHttpClient = OkHttpClient
            .Builder()
            .addInterceptor(CuteInterceptor)
            .addInterceptor(HttpLoggingInterceptor()
                .also { it.level = HttpLoggingInterceptor.Level.NONE }
            )
            .build()

        // Unknown JSON fields are ignored, so extra properties in a response don't fail
        // deserialisation.
        val retrofitObjectMapper = ObjectMapper().apply {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        return Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(retrofitObjectMapper))
            .baseUrl("http://env-api.test.example")
            .client(okHttpClient)
            .build()
            .create(CuteApi::class.java)
    }

    @Instrumented
    private object CuteInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // add appends rather than replaces, so a request that already has these headers is
            // sent with both copies.
            val headers = request.headers
                .newBuilder()
                .add("Content-Type", "application/json")
                .add("Cute-Flavor", "Manuka Honey")
                .build()
            val requestBuilder = request.newBuilder().headers(headers)
            return chain.proceed(requestBuilder.build())
        }
    }
}
