/*
 * Turns a listing and an optional search query id into an engagement log request, or takes a
 * prebuilt request, and sends it through the data source. The Retrofit response comes back
 * unchanged, so callers check its status themselves.
 */
package nz.co.fenrevel.propertylistingdetails.data

import nz.co.fenrevel.extensions.listing.property.buildEngagementRequest
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import nz.co.fenrevel.wrapper.model.response.ListingEngagementLogResponse
import retrofit2.Response

/**
 * Logs that the member engaged with a listing (an enquiry or a call), with the search it was found by.
 */
class ListingEngagementRepository(private val dataSource: ListingEngagementDataSource) {

    /**
     * Both entry points end in the same data source call; this one only builds the request from
     * the listing first.
     */
    suspend fun submitEngagementUpdate(propertyListing: Listing, searchQueryId: String?): Response<ListingEngagementLogResponse> =
        postListingEngagement(propertyListing.buildEngagementRequest(searchQueryId = searchQueryId))

    suspend fun postListingEngagement(request: ListingEngagementLogRequest): Response<ListingEngagementLogResponse> =
        dataSource.postListingEngagement(request)
}
