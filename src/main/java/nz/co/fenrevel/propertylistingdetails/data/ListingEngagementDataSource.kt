/*
 * Posts one engagement log request: it takes the wrapper's Rx engagement API, calls its log
 * endpoint and suspends until the first emitted Retrofit response.
 */
package nz.co.fenrevel.propertylistingdetails.data

import kotlinx.coroutines.rx2.awaitFirst
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import nz.co.fenrevel.wrapper.model.response.ListingEngagementLogResponse
import retrofit2.Response

/**
 * Sends the listing's engagement events through the wrapper's engagement API.
 */
class ListingEngagementDataSource(private val wrapper: FenreVelWrapper) {

    /**
     * An error on the stream is thrown from this suspend call, and awaitFirst also throws if the
     * stream completes without emitting.
     */
    suspend fun postListingEngagement(request: ListingEngagementLogRequest): Response<ListingEngagementLogResponse> =
        wrapper.listingEngagementApiRx.flatMap { it.logListingEngagementEvent(request) }.awaitFirst()
}
