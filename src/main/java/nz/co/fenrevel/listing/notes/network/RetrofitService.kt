/*
 * Holds one Retrofit built at construction. toHttpUrl throws IllegalArgumentException for a
 * hostname that is not a well-formed http or https URL, so a bad environment fails as soon as the
 * service is made.
 */
package nz.co.fenrevel.listing.notes.network

import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Retrofit for the notes calls: the environment's host, the app's HTTP client and the API's Jackson
 * settings.
 */
class RetrofitService(environment: ListingNotesApiEnvironment, okHttpClient: OkHttpClient) {
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.hostname.toHttpUrl())
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().also(ObjectMapperUtil::configureObjectMapper)))
        .client(okHttpClient)
        .build()
}
