/*
 * Builds the NearbySoldSearchApi implementation from the shared Retrofit instance on first use and
 * forwards each call to it unchanged, handing back the raw Response.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.api.NearbySoldSearchApi
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.HomeListingDetailsResponse
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting.SoldPropertyDetailsResponse
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import retrofit2.Response

@Instrumented
class HomesDataSource(private val retrofitService: RetrofitService) {

    /**
     * The Retrofit proxy is created on the first API call rather than at construction, so
     * retrofitService.retrofit is not read until then; lazy's default mode synchronizes that
     * creation.
     */
    private val apiDelegate = lazy {
        retrofitService.retrofit.create(NearbySoldSearchApi::class.java)
    }

    private val api by apiDelegate

    suspend fun retrieveHomeListingDetails(listingId: String): Response<HomeListingDetailsResponse> =
        api.retrieveHomeListingDetails(listingId)

    suspend fun retrieveNearBySoldListings(homesId: String, returnNearbySold: Boolean): Response<SoldPropertyDetailsResponse> =
        api.retrieveSoldPropertyDetails(homesId, returnNearbySold)
}
