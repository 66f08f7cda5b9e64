/*
 * Holds one Retrofit, built when the instance is created, from the environment's url and the given
 * OkHttp client.
 */
package nz.co.fenrevel.addresspicker.network.client

import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit on the environment's API url with the shared OkHttp client; JSON through kotlinx
 * serialization, skipping unknown keys.
 */
internal class RetrofitService(
    apiEnvironment: ApiEnvironment,
    okHttpClient: OkHttpClient
) {
    /**
     * explicitNulls off leaves null properties out of request bodies and reads missing nullable
     * fields as null; coerceInputValues puts a property's default in place of an unusable value,
     * such as null for a non-null property.
     */
    private val json = Json {
        explicitNulls = false
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    /**
     * toHttpUrl throws IllegalArgumentException on a malformed url, so a bad environment fails as
     * soon as this class is constructed.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(apiEnvironment.url.toHttpUrl())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()
}
