/*
 * Builds one Retrofit instance at construction from the environment's URL and the supplied OkHttp
 * client, decoding JSON with kotlinx.serialization; callers read the retrofit property afterwards.
 */
package nz.co.fenrevel.watchlist.data.network.client

import kotlinx.serialization.json.Json
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    environment: WatchlistAPIEnvironment,
    okHttpClient: OkHttpClient
) {

    private val jsonConfig = Json {
        // JSON fields with no matching property are skipped instead of failing decoding.
        ignoreUnknownKeys = true
    }

    lateinit var retrofit: Retrofit
    init {
        val type = "application/json".toMediaType()
        // Construction throws if environment.url is not a valid HTTP URL or has a path not ending
        // in a slash.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(type))
            .client(okHttpClient)
            .build()
    }

}
