package nz.co.fenrevel.recentsearch.network.client

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
internal class RetrofitService(
    environment: RecentSearchApiEnvironment,
    okHttpClient: OkHttpClient,
) {
    /**
     * Unknown keys are skipped and invalid values for defaulted fields fall back to defaults, so
     * server additions don't fail parsing. The API's keys are the property names with a capital
     * first letter ("DisplayName"), as the seller, breadcrumb and refinement models name no others.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val jsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        namingStrategy = JsonNamingStrategy { _, _, name -> name.replaceFirstChar(Char::uppercaseChar) }
    }

    var retrofit: Retrofit

    init {
        val contentType = "application/json".toMediaType()
        // toHttpUrl throws on a malformed environment URL, so a bad environment fails at
        // construction.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
    }
}
