/*
 * Declares the Retrofit endpoint for listings related to one listing, returning the raw HTTP
 * response.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.api

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListingsDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RelatedListingsApi {

    /**
     * The listingId value fills the path segment; the .json suffix stays fixed.
     */
    @GET("v1/Listings/{listingId}/related.json")
    suspend fun retrieveRelatedListings(
        @Path("listingId") listingId: String
    ): Response<RelatedListingsDTO>
}
