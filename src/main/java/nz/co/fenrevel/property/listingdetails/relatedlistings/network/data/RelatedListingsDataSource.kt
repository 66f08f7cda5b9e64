/*
 * Wraps the Retrofit service so the related-listings API proxy is only created when first needed,
 * then forwards each request to it unchanged.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data

import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.api.RelatedListingsApi
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListingsDTO
import retrofit2.Response

class RelatedListingsDataSource(
    private val retrofitService: RetrofitService
) {
    // The delegate lazily builds a lazy holder that creates the API service on first use.
    private val relatedApi: Lazy<RelatedListingsApi> by
        lazy { lazy { retrofitService.retrofit.create(RelatedListingsApi::class.java) } }

    /**
     * The first call builds the API from retrofitService.retrofit; later calls reuse that same
     * cached instance.
     */
    suspend fun relatedListings(listingId: String): Response<RelatedListingsDTO> =
        relatedApi.value.retrieveRelatedListings(listingId)
}
