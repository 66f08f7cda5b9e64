package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.AccountTransactionType
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Discount
import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.MemberLedger
import nz.co.fenrevel.wrapper.model.request.BlacklistRequest
import nz.co.fenrevel.wrapper.model.request.InTradeRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetRequest
import nz.co.fenrevel.wrapper.model.request.UpdateEmailRequest
import nz.co.fenrevel.wrapper.model.request.UpdatePasswordRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.PayNowLedgerItem
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import nz.co.fenrevel.wrapper.model.request.SaveNoteRequest
import nz.co.fenrevel.wrapper.model.response.NoteResponse

/**
 * Retrofit interface for the signed-in member's My Trade Me endpoints. Rx methods wrap the result
 * in Response, so a non-2xx status arrives as a value to inspect, not as an error. Call methods
 * run only when executed or enqueued. Suspend methods that return the body directly throw on a
 * non-2xx status.
 */
@Instrumented
interface MyFenreVelApi {

    /**
     * The path segment here is "WatchList", while retrieval uses "Watchlist". Keep each string as
     * written. listingId is placed into the path as given, so it must not be blank.
     */
    @DELETE("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun removeFromWatchlistRx(
        @Path("listing_id") listingId: String
    ): Observable<Response<GenericResponse>>

    /**
     * Retrieve watchlist observable.
     *
     * @param filter the watchlist filter path segment
     * @param query query parameters for the watchlist retrieval
     * @return the user's watchlist.
     */
    @GET("v1/MyFenreVel/Watchlist/{filter}.json")
    fun retrieveWatchlistRx(
        @Path("filter") filter: String,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Observable<Response<SearchResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so with the defaults the request
     * carries neither fee_type nor category. A Discount.Type is sent through its toString form
     * unless a converter is registered for it.
     */
    @GET("v1/MyFenreVel/FeeDiscounts.json")
    fun retrieveFeeDiscounts(
        @Query("fee_type") feeType: Discount.Type? = null,
        @Query("category") category: String? = null
    ): Single<Response<List<Discount>>>

    /**
     * Same endpoint and null-dropping rule as retrieveFeeDiscounts. This version returns the body
     * directly, so an HTTP error is thrown instead of being wrapped in a Response.
     */
    @GET("v1/MyFenreVel/FeeDiscounts.json")
    suspend fun retrieveFeeDiscountsSuspend(
        @Query("fee_type") feeType: Discount.Type? = null,
        @Query("category") category: String? = null
    ): List<Discount>


    /**
     *  Get payment instructions template [PaymentInstructionsTemplate]
     *
     * @return [Response] of the [PaymentInstructionsTemplate]
     */
    @GET("v1/MyFenreVel/PaymentInstructions.json")
    fun retrievePaymentInstructionsTemplateRx(
    ): Observable<Response<PaymentInstructionsTemplate>>

    /**
     * Update payment instructions template [PaymentInstructionsTemplate]
     *
     * @return [Response] of [GenericResponse] for the check if the update call was successful
     */
    @POST("v1/MyFenreVel/PaymentInstructions.json")
    fun updatePaymentInstructionsTemplateRx(
        @Body request: PaymentInstructionsTemplate
    ): Observable<Response<GenericResponse>>

    /**
     * Remove payment instructions [PaymentInstructionsTemplate]
     *
     * @return [Response] of [GenericResponse] for the check if the remove call was successful
     */
    @DELETE("v1/MyFenreVel/PaymentInstructions.json")
    fun removePaymentInstructionsTemplateRx(
    ): Observable<Response<GenericResponse>>

    /**
     *  Get the default delivery address
     *
     * @return [Response] of the [DefaultDeliveryAddress]
     */
    @GET("v1/MyFenreVel/DeliveryAddresses/Default.json")
    fun retrieveDefaultDeliveryAddressRx(
    ): Observable<Response<DefaultDeliveryAddress>>

    /**
     *  Get delivery addresses
     *
     * @return [Response] of list of [DeliveryAddress]s
     */
    @GET("v1/MyFenreVel/DeliveryAddresses.json")
    fun retrieveDeliveryAddressesRx(
        @Query("return_shipping_personalisation") returnShippingPersonalisation: Boolean? = null
    ): Observable<Response<List<DeliveryAddress>>>

    /**
     *  Get delivery addresses
     *
     * @return list of [DeliveryAddress]s
     */
    @GET("v1/MyFenreVel/DeliveryAddresses.json")
    fun retrieveDeliveryAddresses(
        @Query("return_shipping_personalisation") returnShippingPersonalisation: Boolean? = null
    ): Call<List<DeliveryAddress>>

    /**
     *  Get delivery addresses
     */
    @GET("v1/MyFenreVel/DeliveryAddresses.json")
    suspend fun retrieveDeliveryAddressesSuspend(
        @Query("return_shipping_personalisation") returnShippingPersonalisation: Boolean? = null
    ): List<DeliveryAddress>

    /**
     * Add the given user ID to the user's black list
     *
     * @param request the request with the user that needs to be blacklisted
     */
    @POST("v1/MyFenreVel/Blacklist/Add.json")
    fun addToBlacklistRx(
        @Body request: BlacklistRequest
    ): Observable<Response<GenericResponse>>

    /**
     * Set the user's in-trade status. Note: status field in [request] determines whether the
     * user's In-Trade status is set on or off
     *
     * @param request the in-trade status request object wrapping the in-trade on/off information
     */
    @POST("v1/MyFenreVel/InTrade.json")
    fun setInTradeStatus(
        @Body request: InTradeRequest
    ): Single<Response<GenericResponse>>

    /**
     * Update the user's email. Note: the user needs to confirm the new email address.
     *
     * @param request the email update request wrapping the new email address
     */
    @POST("v1/MyFenreVel/UpdateEmailAddress.json")
    fun updateEmailAddressRx(
        @Body request: UpdateEmailRequest
    ): Observable<Response<GenericResponse>>

    /**
     * Update the user's password
     *
     * @param request update password request containing old and new password
     */
    @POST("v1/MyFenreVel/UpdatePassword.json")
    fun updatePasswordRx(
        @Body request: UpdatePasswordRequest
    ): Observable<Response<GenericResponse>>

    /**
     * Send a password reset email to the user's email address
     *
     * @param sendPasswordResetRequest password reset request containing email to send the email to
     */
    @POST("v1/MyFenreVel/SendPasswordReset.json")
    fun sendPasswordResetInstructions(
        @Body sendPasswordResetRequest: PasswordResetEmailRequest
    ): Single<Response<GenericResponse>>

    /**
     * Reset the user's password
     *
     * @param sendPasswordResetRequest password reset request containing secret token and new password
     */
    @POST("v1/MyFenreVel/ResetPassword.json")
    fun sendPasswordResetInstructions(
        @Body sendPasswordResetRequest: PasswordResetRequest
    ): Single<Response<GenericResponse>>

    /**
     * Get the signed-in user's account statement data.
     *
     * @param transactionFilter type of transaction to filter by (or null for no filter),
     * values defined in [AccountTransactionType]
     * @param page page number to retrieve
     * @param rows maximum number of transactions to a page
     */
    @GET("v1/MyFenreVel/MemberLedger/All.json")
    fun retrieveAccountStatementRx(
        @Query("type") transactionFilter: AccountTransactionType? = null,
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ):  Observable<Response<nz.co.fenrevel.wrapper.model.MemberLedger>>

    /**
     * Get the signed-in user's account statement data.
     *
     * @param transactionFilter type of transaction to filter by (or null for no filter),
     * values defined in [AccountTransactionType]
     * @param page page number to retrieve
     * @param rows maximum number of transactions to a page
     */
    @GET("v1/MyFenreVel/MemberLedger/All.json")
    fun retrieveAccountStatement(
        @Query("type") transactionFilter: AccountTransactionType? = null,
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ):  Call<MemberLedger>

    /**
     * Get the signed-in user's My Trade Me summary.
     *
     * @param returnMemberPublicProfile a boolean indicating whether or not to return
     * the PublicProfile object from the service
     */
    @GET("v1/MyFenreVel/Summary.json")
    suspend fun retrieveProfileSuspending(
        @Query("return_member_profile") returnMemberPublicProfile: Boolean = true
    ):  Summary

    /**
     * Get the signed-in user's My Trade Me summary.
     *
     * @param returnMemberPublicProfile a boolean indicating whether or not to return
     * the PublicProfile object from the service
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfile(
        @Query("return_member_profile") returnMemberPublicProfile: Boolean = true
    ):  Call<Summary>

    /**
     * Get the signed-in user's My Trade Me summary.
     *
     * @param returnMemberPublicProfile a boolean indicating whether or not to return
     * the PublicProfile object from the service
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfileRx(
        @Query("return_member_profile") returnMemberPublicProfile: Boolean = true
    ):  Observable<Response<Summary>>

    /**
     * Get the signed-in user's Pay Now ledger items.
     *
     * @param filter This filter restricts the transactions by type
     * @param days number of days to retrieve items for
     * @param page page number to retrieve
     * @param rows maximum number of items to a page
     * @return list of PayNowLedgerItem in [CollectionContainer]
     *
     */
    @GET("v1/MyFenreVel/PayNowLedger/{filter}.json")
    fun retrievePayNowLedger(
        @Path("filter") filter: String,
        @Query("days") days: Int? = null,
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ): Call<CollectionContainer<PayNowLedgerItem>>

    /**
     * Get the signed-in user's Pay Now ledger items.
     *
     * @param filter This filter restricts the transactions by type
     * @param days number of days to retrieve items for
     * @param page page number to retrieve
     * @param rows maximum number of items to a page
     * @return list of PayNowLedgerItem in [CollectionContainer]
     *
     */
    @GET("v1/MyFenreVel/PayNowLedger/{filter}.json")
    fun retrievePayNowLedgerRx(
        @Path("filter") filter: String,
        @Query("days") days: Int? = null,
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ): Observable<Response<CollectionContainer<PayNowLedgerItem>>>

    /**
     * Get the signed-in user's recently viewed listings
     *
     * @param filters map for filtering the listings retrieved.
     * @return the listings in a [SearchResponse]
     */
    @GET("v1/MyFenreVel/RecentlyViewedListings.json")
    fun retrieveRecentlyViewedListingsRx(
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any> = emptyMap(),
    ): Observable<Response<SearchResponse>>

    /**
     * Get the signed-in user's recently viewed listings
     *
     * @param filters map for filtering the listings retrieved.
     * @return the listings in a [SearchResponse]
     */
    @GET("v1/MyFenreVel/RecentlyViewedListings.json")
    fun retrieveRecentlyViewedListings(
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any> = emptyMap(),
    ): Call<SearchResponse>

    /**
     * Adds the listing to the watchlist; the same path as removeFromWatchlistRx, with POST.
     */
    @POST("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun addToWatchlist(@Path("listing_id") listingId: String): Call<GenericResponse>

    @POST("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun addToWatchlistRx(@Path("listing_id") listingId: String): Observable<Response<GenericResponse>>

    @DELETE("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun removeFromWatchlist(@Path("listing_id") listingId: String): Call<GenericResponse>

    /**
     * The member's note on a listing.
     */
    @GET("v1/MyFenreVel/Notes/{listing_id}.json")
    fun retrieveNote(
        @Path("listing_id") listingId: String,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Call<NoteResponse>

    @GET("v1/MyFenreVel/Notes/{listing_id}.json")
    fun retrieveNoteRx(
        @Path("listing_id") listingId: String,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Observable<Response<NoteResponse>>

    @POST("v1/MyFenreVel/Notes.json")
    fun createOrUpdateNoteRx(@Body saveNoteRequest: SaveNoteRequest): Observable<Response<NoteResponse>>

    @DELETE("v1/MyFenreVel/Notes/{listing_id}/{note_id}/{offer_id}.json")
    fun deleteNoteRx(
        @Path("listing_id") listingId: String,
        @Path("note_id") noteId: Int,
        @Path("offer_id") offerId: Int
    ): Observable<Response<NoteResponse>>
}
