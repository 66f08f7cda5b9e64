/*
 * Fetches a listing's Renti viewing times through the wrapper's listing API and returns the raw
 * Retrofit response unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.renti

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.RentiResponse
import retrofit2.Response

class RentiDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun retrieveRenti(
        listingId: String
    ): Response<RentiResponse> =
        wrapper.listingApi.retrieveRentiViewingTimes(
            listingId = listingId
        )
}
