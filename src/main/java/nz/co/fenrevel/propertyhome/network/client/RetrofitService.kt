package nz.co.fenrevel.propertyhome.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Service for building the [Retrofit] instance used for API calls.
 *
 * @param environment The [nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment]
 * @param okHttpClient The configured [OkHttpClient]
 */
@Instrumented
class RetrofitService(environment: PropertyHomeApiEnvironment, okHttpClient: OkHttpClient) {
    /**
     * Assigned once in init, so it is always set before any caller can read it; the var is still
     * public and can be replaced later.
     */
    lateinit var retrofit: Retrofit

    init {
        // lazy initialisation of object mapper
        val mapper: ObjectMapper by lazy {
            val objectMapper = ObjectMapper()
            ObjectMapperUtil.configureObjectMapper(objectMapper)
            objectMapper
        }

        // The delegate is read here, so the mapper is built during construction anyway.
        // toHttpUrl() throws on a malformed environment URL, and Retrofit.Builder rejects a base
        // URL whose path does not end in "/".
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .client(okHttpClient)
            .build()
    }
}
