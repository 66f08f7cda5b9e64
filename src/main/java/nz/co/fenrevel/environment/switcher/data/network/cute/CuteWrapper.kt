/*
 * Lazily builds one Retrofit client for the environment API. Each request first passes through an
 * interceptor that appends two headers, then through a logging interceptor set to log nothing.
 * JSON bodies are decoded by a Jackson mapper that tolerates extra fields.
 */
package nz.co.fenrevel.environment.switcher.data.network.cute

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
internal object CuteWrapper {

    /**
     * Built on first access only; lazy's default synchronised mode gives concurrent first callers
     * the same instance.
     */
    val api: CuteApi by lazy { initialiseCuteApi() }

    @Instrumented
    private object CuteInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // add appends rather than replaces, so headers already on the request stay alongside
            // these.
            val newHeaders = request.headers.newBuilder()
                .add("Content-Type", "application/json")
                .add("Cute-Flavor", "Manuka Honey")
            // Requests are immutable, so a rebuilt copy carrying the extended headers is what
            // proceeds.
            return chain.proceed(
                request.newBuilder()
                    .headers(newHeaders.build())
                    .build()
            )
        }
    }

    private fun initialiseCuteApi(): CuteApi {
        // Set up a loggingInterceptor
        val okBuilder = OkHttpClient.Builder()
            .addInterceptor(CuteInterceptor)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        val client = okBuilder.addInterceptor(logging).build()

        val mapper = ObjectMapper()
        // Otherwise any JSON key not declared on EnvironmentStatus would make decoding fail.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .baseUrl("http://env-api.test.example")
            .client(client)

        return retrofitBuilder.build().create(CuteApi::class.java)
    }
}
