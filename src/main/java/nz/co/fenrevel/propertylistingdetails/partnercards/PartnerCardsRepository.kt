/*
 * Unwraps the data source's Retrofit response into the card list; body() gives null for
 * unsuccessful responses, so null covers failures too.
 */
package nz.co.fenrevel.propertylistingdetails.partnercards

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PartnerCard

@Instrumented
class PartnerCardsRepository(private val dataSource: PartnerCardsDataSource) {
    suspend fun retrievePartnerCards(listingId: String): List<PartnerCard>? =
        dataSource.retrievePartnerCardsData(listingId).body()
}
