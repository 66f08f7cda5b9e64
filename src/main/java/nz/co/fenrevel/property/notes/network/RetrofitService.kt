/*
 * Builds one Retrofit instance at construction, pointing at the environment's URL, sending calls
 * through the given OkHttp client and converting bodies with a Jackson mapper set up by
 * ObjectMapperUtil.
 */
package nz.co.fenrevel.property.notes.network

import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class RetrofitService(
    environment: PropertyNotesApiEnvironment,
    okHttpClient: OkHttpClient
) {

    /**
     * Exposed as a plain field, so Java callers read it without a getter.
     */
    @JvmField
    var retrofit: Retrofit

    init {
        val mapper by lazy {
            ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }
        }

        // toHttpUrl throws IllegalArgumentException on a malformed URL, and Retrofit rejects a
        // base URL whose path lacks a trailing slash, so a bad environment fails here.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .client(okHttpClient)
            .build()
    }
}
