/*
 * Creates the Retrofit client for the beacon collect API. It picks the production or test host
 * from remote config, and uses the injected Jackson ObjectMapper for bodies and the given
 * OkHttpClient for transport.
 */
package nz.co.fenrevel.beaconservice.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class BeaconRetrofitService(
    private val remoteConfig: BeaconServiceSubConfig,
    private val objectMapper: ObjectMapper,
    private val okHttpClient: OkHttpClient,
) {

    /**
     * Each call builds a new Retrofit instance and API proxy. Retrofit's baseUrl throws
     * IllegalArgumentException when the chosen host does not end in a slash.
     */
    internal fun beaconService(isProdEnvironment: Boolean): BeaconServiceApi = Retrofit.Builder()
        .baseUrl(if (isProdEnvironment) remoteConfig.beaconProdHost else remoteConfig.beaconTestHost)
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .client(okHttpClient)
        .build()
        .create(BeaconServiceApi::class.java)
}
