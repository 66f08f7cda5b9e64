/*
 * Builds one Retrofit instance at construction from the environment's base URL, the supplied
 * OkHttp client and a JSON converter; getRetrofit hands out that same instance for creating API
 * interfaces.
 */
package nz.co.fenrevel.feature.notifications.data.network.client

import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    environment: ApiEnvironment,
    okHttpClient: OkHttpClient,
) {
    /**
     * Decoding is tolerant: unknown keys are skipped, and invalid values for fields that have
     * defaults fall back to those defaults.
     */
    private val jsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }

    private var retrofit: Retrofit

    init {
        val contentType = "application/json".toMediaType()
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
    }

    fun getRetrofit(): Retrofit {
        return retrofit
    }
}
