/*
 * Builds one Retrofit instance against the environment's URL, using the given OkHttp client and
 * parsing JSON with kotlinx serialization.
 */
package nz.co.fenrevel.propertylistingdetails.network.client

import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The Retrofit client of the listing's nearby sold, property files and agent updates APIs, at the environment's API host.
 */
class RetrofitService(
    environment: ApiEnvironment,
    okHttpClient: OkHttpClient,
) {
    private val jsonConfig = Json {
        // Fields the models don't declare are skipped instead of failing the parse.
        ignoreUnknownKeys = true
        // A null or unknown enum value for a non-null property that has a default falls back to
        // that default.
        coerceInputValues = true
    }

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()
}
