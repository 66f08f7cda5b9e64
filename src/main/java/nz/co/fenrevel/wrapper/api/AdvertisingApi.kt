package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.KeyValuePairItem
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SponsorResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash resolve against the base URL's path. Rx methods wrap results in a
 * Response, so HTTP errors do not fail the stream.
 */
@Instrumented
interface AdvertisingApi {
    /**
     * Retrieves the targeting details of the advert with the specified listing_id.
     * @param listingId ID of the listing to get the targeting details of
     */
    @GET("v1/Advertising/ListingTargetedAd/{listingId}.json")
    fun getAdTargetingRx(@Path("listingId") listingId: String): Observable<Response<AdTargetingResponse>>

    /**
     * Retrieves the targeting details of the advert with the specified category_id and filters.
     * @param categoryId ID of the category to get the targeting
     * @param filters Associated filters for the category
     */
    @GET("v1/Advertising/CategoryTargetedAd/{categoryId}.json")
    fun getAdTargetingRx(
        @Path("categoryId") categoryId: String,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>?
    ): Observable<Response<AdTargetingResponse>>

    /**
     * Retrieve the demographic targeting details
     */
    @GET("v1/Advertising/DemographicTargeting.json")
    fun getAdDemographicTargetingRx(): Observable<Response<AdDemographicTargetingResponse>>

    /**
     * Return user matching information used for third party partners.
     */
    @GET("v1/Advertising/UserMatch.json")
    suspend fun getAdUserMatchResponse(): Response<List<KeyValuePairItem>>

    /**
     * Get the display information for the sponsor.
     */
    @GET("v1/Advertising/Sponsor.json")
    suspend fun retrieveSponsor(): Response<SponsorResponse>

    @GET("v1/Advertising/Sponsor.json")
    fun retrieveSponsorRx(): Observable<Response<SponsorResponse>>
}
