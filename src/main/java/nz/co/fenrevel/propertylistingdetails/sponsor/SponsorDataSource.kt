/*
 * Fetches the sponsor from the advertising API and returns the raw Retrofit Response, leaving
 * status and body handling to the caller.
 */
package nz.co.fenrevel.propertylistingdetails.sponsor

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SponsorResponse
import retrofit2.Response

@Instrumented
class SponsorDataSource(
    private val wrapper: FenreVelWrapper
) {

    suspend fun retrieveSponsor(): Response<SponsorResponse> {
        return wrapper.advertisingApi.retrieveSponsor()
    }

    companion object
}
