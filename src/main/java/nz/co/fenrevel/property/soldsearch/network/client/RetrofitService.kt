/*
 * Builds one Retrofit instance at construction. It points at the environment's URL, sends requests
 * through the given OkHttpClient and converts bodies with a lenient JSON config.
 */
package nz.co.fenrevel.property.soldsearch.network.client

import kotlinx.serialization.json.Json

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    environment: PropertySoldSearchApiEnvironment,
    okHttpClient: OkHttpClient,
) {

    private val jsonConfig = Json {
        // Unknown response fields are skipped rather than failing decoding.
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    val retrofit: Retrofit

    init {
        val contentType = "application/json".toMediaType()

        // toHttpUrl throws if environment.url is not a valid http or https URL, so construction
        // fails at once.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
    }
}
