/*
 * Builds one Retrofit instance when the object is constructed. It uses the environment's base URL
 * and the supplied OkHttp client, and it encodes and decodes JSON bodies with a lenient kotlinx
 * serialization setup.
 */
package nz.co.fenrevel.enquiryform.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.json.Json

import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
internal class RetrofitService(
    private val apiEnvironment: ApiEnvironment,
    private val okHttpClient: OkHttpClient
) {
    /**
     * Unknown keys are skipped, and null properties are left out when encoding. A null or invalid
     * value for a non-null field that has a default falls back to that default.
     */
    private val jsonConfig = Json {
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    private val objectMapper by lazy {
        ObjectMapper().also { ObjectMapperUtil.configureObjectMapper(it) }
    }

    private val contentType = "application/json".toMediaType()

    lateinit var retrofit: Retrofit

    /**
     * toHttpUrl throws on a malformed URL, and Retrofit rejects a base URL whose path does not end
     * in a slash. Either problem makes construction fail.
     */
    init {
        retrofit = Retrofit.Builder()
            .baseUrl(apiEnvironment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
    }
}
