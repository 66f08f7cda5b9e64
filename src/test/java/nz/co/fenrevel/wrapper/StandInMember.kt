package nz.co.fenrevel.wrapper

import android.content.Context
import kotlinx.serialization.json.Json
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's API client as NetworkModule.provideWrapper builds it at the default environment, which
 * StandInServer.start points at the stand-in server, and the data file's member signing in with a
 * password as LoginManager does.
 */
class StandInMember(context: Context) {
    private val preferences = CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
    private val credentials = OAuthCredentials(Environment.PROD, preferences)

    val wrapper: FenreVelWrapper = FenreVelWrapper.Builder(credentials)
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
        .setClientBuilder(OkHttpClient.Builder())
        .setAuthService(context, NewRelicAuthServiceAnalytics())
        .build()

    /** A Retrofit on the wrapper's client, as the kotlinx modules' RetrofitService builds it. */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(wrapper.environment.url).client(wrapper.okHttpClient)
            .addConverterFactory(Json { ignoreUnknownKeys = true; coerceInputValues = true }.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /** Signs in and keeps the token as Session.create does; gives the server's refusal, else null. */
    fun signIn(password: String = "harbour-view-42"): String? {
        val tokenRequest = TokenRequest(wrapper.okHttpClient, wrapper.environment, credentials.consumerKey, credentials.consumerSecret)
        val response = wrapper.fenreVelPrivateMethods.login("member@example.com", password, tokenRequest).blockingFirst()
        if (response.error == null) {
            preferences.setToken(response.token)
            preferences.setTokenSecret(response.tokenSecret)
        }
        return response.error
    }
}
