/*
 * Builds a production FenreVelWrapper from credentials kept in a private "credentials"
 * SharedPreferences file, with a fixed user agent, the caller's OkHttp builder and an auth
 * service. signIn logs in with the password grant through the wrapper's private methods. It writes
 * the returned token and secret into the same preferences object that the credentials were given.
 * retrofit puts a second, lazily built Retrofit on the same OkHttpClient and base URL, for
 * services that are not part of the wrapper.
 */
package nz.co.fenrevel.wrapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's API client as AppModule builds it, at the app's default environment, which the stand-in server answers
 * for once a test has started it; [signIn] signs the data file's member in with the password grant, as LoginManager
 * does, and keeps the token as Session.create does. A test that reads the requests sent gives a [client] that records them.
 */
class StandInMember(context: Context = ApplicationProvider.getApplicationContext(), client: OkHttpClient.Builder = OkHttpClient.Builder()) {
    private val credentialPreferences = CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
    /**
     * OAuthCredentials gets the same CredentialPreferences instance that signIn later writes the
     * token and secret into.
     */
    private val credentials = OAuthCredentials(Environment.PROD, credentialPreferences)

    val wrapper: FenreVelWrapper = FenreVelWrapper.Builder(credentials)
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
        .setClientBuilder(client)
        .setAuthService(context, NewRelicAuthServiceAnalytics())
        .build()

    /**
     * A getter rather than a stored value, so it always reflects the wrapper's current
     * environment.
     */
    val url: String get() = wrapper.environment.url

    /** A Retrofit on the wrapper's client, as the kotlinx modules' RetrofitService builds it. */
    val retrofit: Retrofit by lazy {
        // ignoreUnknownKeys lets responses carry fields the models lack, and coerceInputValues
        // turns nulls or unknown enum values into the property's default instead of failing.
        Retrofit.Builder().baseUrl(url).client(wrapper.okHttpClient)
            .addConverterFactory(Json { ignoreUnknownKeys = true; coerceInputValues = true }.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * Returns this, so a test can create and sign in a member in one expression. A rejected
     * password comes back in response.error, and check turns that into an IllegalStateException
     * carrying the message.
     */
    fun signIn(password: String = "harbour-view-42"): StandInMember {
        val tokenRequest = TokenRequest(wrapper.okHttpClient, wrapper.environment, credentials.consumerKey, credentials.consumerSecret)
        // blockingFirst waits for the Rx login, so the token is stored before signIn returns.
        val response = wrapper.fenreVelPrivateMethods.login("member@example.com", password, tokenRequest).blockingFirst()
        check(response.error == null) { response.error!! }
        credentialPreferences.setToken(response.token)
        credentialPreferences.setTokenSecret(response.tokenSecret)
        return this
    }
}
