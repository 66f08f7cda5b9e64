/*
 * Fetches the partner cards for one listing through the wrapper's partner cards API and returns
 * the raw Retrofit response, leaving status and body handling to callers.
 */
package nz.co.fenrevel.propertylistingdetails.partnercards

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.PartnerCard
import retrofit2.Response

@Instrumented
class PartnerCardsDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun retrievePartnerCardsData(
        listingId: String
    ): Response<List<PartnerCard>> =
        wrapper.partnerCardsApi.retrievePartnerCards(
            listingId = listingId
        )
}
