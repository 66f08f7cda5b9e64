/*
 * Builds one JSON-parsing Retrofit instance at construction from the environment's base URL and
 * the given OkHttp client.
 */
package nz.co.fenrevel.property.listingdetails.network.client

import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    environment: PropertyListingDetailsAPIEnvironment,
    okHttpClient: OkHttpClient
) {
    var retrofit: Retrofit
    /**
     * Extra response fields are skipped, and nulls or unknown enum values for non-null properties
     * with defaults fall back to those defaults.
     */
    private val jsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
    init {
        val contentTypeJSON = "application/json".toMediaType()

        // toHttpUrl throws on a malformed URL, and Retrofit rejects a base URL whose path lacks a
        // trailing slash.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentTypeJSON))
            .client(okHttpClient)
            .build()
    }
}
