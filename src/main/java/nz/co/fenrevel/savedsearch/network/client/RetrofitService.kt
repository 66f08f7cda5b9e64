/*
 * Builds one Retrofit instance during construction and exposes it through the retrofit field. It
 * targets the environment's URL, sends calls through the supplied OkHttp client, and converts
 * bodies with a Jackson mapper set up by ObjectMapperUtil.
 */
package nz.co.fenrevel.savedsearch.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class RetrofitService(environment: SavedSearchApiEnvironment, okHttpClient: OkHttpClient) {
    @JvmField
    var retrofit: Retrofit

    init {
        // Jackson mapper with the shared app configuration, created lazily.
        val mapperLazy: Lazy<ObjectMapper> = lazy {
            ObjectMapper().also { mapper ->
                ObjectMapperUtil.configureObjectMapper(mapper)
            }
        }

        // toHttpUrl throws on a malformed URL. Retrofit's baseUrl also throws unless the path ends
        // in '/'.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(mapperLazy.value))
            .client(okHttpClient)
            .build()
    }
}
