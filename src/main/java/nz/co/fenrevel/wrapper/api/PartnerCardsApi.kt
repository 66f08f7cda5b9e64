/*
 * Retrofit interface whose one suspending call loads a listing's partner cards.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PartnerCard
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface PartnerCardsApi {

    /**
     * Returns Response so callers can check the HTTP status before reading the body.
     */
    @GET("v1/Listings/{listing_id}/PartnerCards.json")
    suspend fun retrievePartnerCards(@Path("listing_id") listingId: String): Response<List<PartnerCard>>
}
