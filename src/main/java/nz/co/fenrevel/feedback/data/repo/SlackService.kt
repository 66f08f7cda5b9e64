/*
 * Builds the SlackApi Retrofit client once, over the given OkHttpClient, with kotlinx JSON
 * conversion. The base url is read from the system property when this is constructed.
 */
package nz.co.fenrevel.feedback.data.repo

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit for the Slack Web API. The base url is Slack's unless the system property
 * [BASE_URL_PROPERTY] names another, such as a server on this machine.
 */
class SlackService(client: OkHttpClient) {

    /**
     * Fields that the response models lack are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Retrofit requires the base url to end with a slash.
     */
    val slackApi: SlackApi = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(SlackApi::class.java)

    companion object {
        const val BASE_URL_PROPERTY = "feedback.slack.url"
        const val DEFAULT_BASE_URL = "https://slack.com/api/"
    }
}
