/*
 * Declares the Retrofit calls for one listing. Each {listing_id} placeholder is filled from
 * listingId with toString() and URL-encoded, and each @Body is serialized by the converter the
 * Retrofit instance was built with. The Rx calls emit a Response for every HTTP status and fail
 * only on network or conversion errors, so callers check isSuccessful() themselves. The suspend
 * calls that return Response behave the same way. When listingRx sends an eTag and the server
 * replies 304 Not Modified, the Response has isSuccessful() false and a null body(), so no listing
 * can be read from it.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.RentiEnquiryResponse
import nz.co.fenrevel.wrapper.model.RentiResponse
import nz.co.fenrevel.wrapper.model.renti.RentiEnquiry
import nz.co.fenrevel.wrapper.model.renti.RentiViewing
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.ListingEngagementLogResponse
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A listing's details and what can be done from them: enquiries, complaints, schools and rental
 * viewings.
 */
interface ListingApi {

    /**
     * Retrofit leaves out a null query or header, so a null search query id or eTag is not sent.
     */
    @GET("v1/Listings/{listing_id}.json")
    fun listingRx(
        @Path("listing_id") listingId: String,
        @Query("bypass_api_cache") bypassApiCache: Boolean,
        @Query("get_variants") getVariants: Boolean,
        @Query("return_member_profile") returnMemberProfile: Boolean,
        @Query("search_query_id") searchQueryId: String?,
        @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<Listing>>

    @POST("v1/Listings/{listing_id}/Complaint.json")
    fun sendComplaintRx(
        @Path("listing_id") listingId: String,
        @Body request: ComplaintRequest
    ): Observable<Response<GenericResponse>>

    @POST("v1/Listings/{listing_id}/EmailSeller.json")
    fun emailSellerRx(
        @Path("listing_id") listingId: String,
        @Body request: EmailRequest
    ): Observable<Response<GenericResponse>>

    /**
     * Takes the same EmailRequest as emailSellerRx; only the endpoint path differs.
     */
    @POST("v1/Listings/{listing_id}/EmailPropertySeller.json")
    fun emailPropertySellerRx(
        @Path("listing_id") listingId: String,
        @Body request: EmailRequest
    ): Observable<Response<GenericResponse>>

    /**
     * compressBoundaries is written into the query as the literal value true or false.
     */
    @GET("v1/Listings/{listing_id}/Schools.json")
    fun retrieveSchoolsRx(
        @Path("listing_id") listingId: String,
        @Query("compress_boundaries") compressBoundaries: Boolean
    ): Observable<Response<SchoolsResponse>>

    /**
     * Uses the same endpoint and query as retrieveSchoolsRx but returns the bare body, so a
     * non-2xx status is thrown as HttpException and a network failure as IOException.
     */
    @GET("v1/Listings/{listing_id}/Schools.json")
    suspend fun retrieveSchoolsSuspend(
        @Path("listing_id") listingId: String,
        @Query("compress_boundaries") compressBoundaries: Boolean
    ): SchoolsResponse

    /**
     * Wrapped in Response, so a refused request does not throw; read code() and errorBody()
     * instead.
     */
    @GET("v1/Listings/{listing_id}/Renti/ViewingTimes.json")
    suspend fun retrieveRentiViewingTimes(@Path("listing_id") listingId: String): Response<RentiResponse>

    @POST("v1/Listings/{listing_id}/Renti/Viewing.json")
    suspend fun createRentiViewing(
        @Path("listing_id") listingId: String,
        @Body viewing: RentiViewing
    ): Response<RentiEnquiryResponse>

    @POST("v1/Listings/{listing_id}/Renti/Enquiry.json")
    suspend fun createRentiEnquiry(
        @Path("listing_id") listingId: String,
        @Body enquiry: RentiEnquiry
    ): Response<RentiEnquiryResponse>

    /**
     * The only call here with no listing in its path, so everything it sends travels in the
     * request body.
     */
    @POST("v1/Listings/Engagement.json")
    fun logListingEngagementEvent(@Body request: ListingEngagementLogRequest): Observable<Response<ListingEngagementLogResponse>>
}
