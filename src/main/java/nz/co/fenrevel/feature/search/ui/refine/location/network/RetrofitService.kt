/*
 * Builds one Retrofit instance that takes its base URL from the API environment, sends its calls
 * through the given OkHttp client and converts bodies as JSON with kotlinx.serialization.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.network

import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    private val apiEnvironment: ApiEnvironment,
    private val okHttpClient: OkHttpClient
) {
    /**
     * Unknown keys are skipped, and coerceInputValues swaps nulls or unknown enum values for
     * defaults, so extra or odd fields in a response do not fail decoding.
     */
    private val json = Json {
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    private val contentType = "application/json".toMediaType()

    /**
     * Built once, when the service is constructed; toHttpUrl throws if the environment URL is
     * malformed.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(apiEnvironment.url.toHttpUrl())
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
