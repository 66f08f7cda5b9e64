package nz.co.fenrevel.feature.property.pointofinterest.network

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

/**
 * Builds one Retrofit client for point-of-interest calls, decoding JSON with the lenient settings
 * below.
 */
@Instrumented
class RetrofitService(
    private val apiEnvironment: ApiEnvironment,
    private val okHttpClient: OkHttpClient,
) {

    private val jsonConfig =
        Json {
            // Instruct Json to ignore nulls when serializing a data object.
            explicitNulls = false
            // Instruct Json to accept non-strict input such as unquoted strings.
            isLenient = true
            // Instruct Json to coerce invalid input values (including explicit nulls) to the corresponding property's default value
            // when that value is available, or fail parsing when it is not.
            coerceInputValues = true
            // Lets responses carry fields no model declares without failing parsing, so new server
            // fields do not break older app builds.
            ignoreUnknownKeys = true
        }

    /**
     * Jackson ObjectMapper, created lazily.
     */
    private val objectMapper: ObjectMapper by lazy {
        val objectMapper = ObjectMapper()
        ObjectMapperUtil.configureObjectMapper(objectMapper)
        objectMapper
    }

    /**
     * Used as the media type for JSON request bodies the converter writes.
     */
    private val contentType = "application/json".toMediaType()

    /**
     * Built once per instance against the environment's base URL; toHttpUrl throws if that URL is
     * malformed, so construction fails early.
     */
    var retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(apiEnvironment.url.toHttpUrl())
            .addConverterFactory(
                jsonConfig.asConverterFactory(contentType),
            )
            .client(okHttpClient)
            .build()
}
