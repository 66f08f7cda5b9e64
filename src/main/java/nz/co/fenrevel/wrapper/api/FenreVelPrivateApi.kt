package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.PushNotificationSettings
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityRequest
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityResponse
import nz.co.fenrevel.wrapper.model.membership.ValidateEmailRequest
import nz.co.fenrevel.wrapper.model.membership.ValidateEmailResponse
import nz.co.fenrevel.wrapper.model.request.AllowAdDataSharingRequest
import nz.co.fenrevel.wrapper.model.request.ShoppingCartPurchaseRequest
import nz.co.fenrevel.wrapper.model.response.AdDataSharingPreferencesResponse
import nz.co.fenrevel.wrapper.model.response.BalanceLedgerResponse
import nz.co.fenrevel.wrapper.model.response.CheckoutResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * FenreVel API interface.
 */
@Instrumented
interface FenreVelPrivateApi {

    /**
     * Retrieves the [MemberEmailAvailabilityResponse] for the given [MemberEmailAvailabilityRequest].
     *
     * @param memberEmailAvailabilityRequest the [MemberEmailAvailabilityRequest] with the member's email address
     *
     */
    @POST("v1/member/email/availabilitycheck.json")
    suspend fun emailAvailabilityCheck(
        @Body memberEmailAvailabilityRequest: MemberEmailAvailabilityRequest
    ): MemberEmailAvailabilityResponse

    /**
     * Returns a list of address suggestions based on the query
     *
     * @param address A free text query containing any number of address elements
     *
     * @return A list of [AddressSuggestion]
     */
    @GET("v1/Search/AddressSuggestions.json")
    fun retrieveAddressSuggestionsRx(
        @Query("address") address: String
    ): Observable<Response<List<AddressSuggestion>>>

    /**
     * Returns a list of address suggestions based on the query
     *
     * @param address A free text query containing any number of address elements
     *
     * @return A list of [AddressSuggestion]
     */
    @GET("v1/Search/AddressSuggestions.json")
    suspend fun retrieveSuggestedAddresses(
        @Query("address") address: String
    ): List<AddressSuggestion>

    /**
     * Returns a [DeliveryAddress] for the given addressId
     *
     * @param addressId a unique identifier for an address
     *
     * @return [DeliveryAddress]
     */
    @GET("v1/Search/AddressDetails/{addressId}.json")
    suspend fun getAddressFromId(
        @Path("addressId") addressId: String
    ): DeliveryAddress

    /**
     * Returns a [DeliveryAddress] for the given addressId
     *
     * @param addressId a unique identifier for an address
     * @return [DeliveryAddress]
     */
    @GET("v1/Search/AddressDetails/{addressId}.json")
    fun getDeliveryAddressFromIdRx(
        @Path("addressId") addressId: String
    ): Observable<Response<DeliveryAddress>>

    /**
     * Get the balance ledger transactions
     *
     * @param page page to retrieve
     * @param rows number of rows to retrieve
     * @return BalanceLedgerResponse
     */
    @GET("v1/Ping/Transactions.json")
    fun retrieveLedgerRx(
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ): Observable<Response<BalanceLedgerResponse>>

    /**
     * Retrieves a Shopping Cart.
     *
     * @param photoSize The photo size required for thumbnails contained in the response.
     *
     * @return Information about the member's current Shopping Cart.
     */
    @GET("v1/Bidding/shoppingcart.json")
    fun retrieveShoppingCartRx(
        @Query("photo_size") photoSize: String? = null
    ): Observable<Response<ShoppingCartResponse>>

    /**
     * Retrieves a Shopping Cart.
     *
     * @param photoSize The photo size required for thumbnails contained in the response.
     *
     * @return Information about the member's current Shopping Cart.
     */
    @GET("v1/Bidding/shoppingcart.json")
    fun retrieveShoppingCart(
        @Query("photo_size") photoSize: String? = null
    ): Call<ShoppingCartResponse>

    /**
     * Reads the checkout details for the current cart without buying anything; the same path is
     * used for the purchase POST, so the HTTP method alone decides whether the cart is bought. A
     * null photoSize leaves the photo_size query key out of the request.
     */
    @GET("v1/Bidding/shoppingcart/checkout.json")
    fun retrieveShoppingCartPurchaseInformationRx(
        @Query("photo_size") photoSize: String? = null
    ): Observable<Response<CheckoutResponse>>

    /**
     * Same GET as the Rx variant but returns a Call, so nothing is sent until the caller executes
     * or enqueues it, and each Call can run only once.
     */
    @GET("v1/Bidding/shoppingcart/checkout.json")
    fun retrieveShoppingCartPurchaseInformation(
        @Query("photo_size") photoSize: String? = null
    ): Call<CheckoutResponse>

    /**
     * Purchases all listings in a Shopping Cart.
     *
     * @param request The purchase request.
     *
     * @return The results of the purchase of the Shopping Cart.
     */
    @POST("v1/Bidding/shoppingcart/checkout.json")
    fun purchaseShoppingCartRx(
        @Query("photo_size") photoSize: String? = null,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartPurchaseRequest
    ): Observable<Response<ShoppingCartPurchaseResponse>>

    /**
     * Purchases all listings in a Shopping Cart.
     *
     * @param request The purchase request.
     *
     * @return The results of the purchase of the Shopping Cart.
     */
    @POST("v1/Bidding/shoppingcart/checkout.json")
    fun purchaseShoppingCart(
        @Query("photo_size") photoSize: String? = null,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartPurchaseRequest
    ): Call<ShoppingCartPurchaseResponse>

    /**
     * The leading slash makes this path resolve from the root of the base URL's host rather than
     * relative to the base URL's path, unlike the paths above written without one; if the base URL
     * carries a path prefix, this request drops it.
     */
    @POST("/v1/Validation/Email.json")
    fun validateEmailAddressRx(
        @Body validateEmailRequest: ValidateEmailRequest
    ): Observable<Response<ValidateEmailResponse>>

    /**
     * Returns the status data for the quotes service.
     *
     * @param purchaseId the associated purchase_id of the quotes.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    suspend fun retrieveQuotes(
        @Path("purchaseId") purchaseId: Int,
        @Query("is_rebooking") isRebooking: Boolean = false
    ): QuotesStatusResponse

    /**
     * Returns the status data for the quotes service.
     *
     * @param purchaseId The associated purchase_id of the quotes.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    fun retrieveQuotesStatus(
        @Path("purchaseId") purchaseId: Int,
        @Query("is_rebooking") isRebooking: Boolean = false
    ): Call<QuotesStatusResponse>

    /**
     * Returns the status data for the quotes service.
     *
     * @param purchaseId The associated purchase_id of the quotes.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    fun retrieveQuotesStatusRx(
        @Path("purchaseId") purchaseId: Int,
        @Query("is_rebooking") isRebooking: Boolean = false
    ): Observable<Response<QuotesStatusResponse>>

    /**
     * Get the device info from the server.
     * @param deviceId: the device id, may be null.
     */
    @GET("v1/Device.json")
    fun retrieveDeviceInfo(
        @Query("device_id") deviceId: String? = null
    ): Call<PushNotificationSettings>

    /**
     * Get the device info from the server.
     * @param deviceId: the device id, may be null.
     */
    @GET("v1/Device.json")
    fun retrieveDeviceInfoRx(
        @Query("device_id") deviceId: String? = null
    ): Single<Response<PushNotificationSettings>>

    /**
     * Allow data sharing
     *
     * @param allowAdDataSharingRequest [AllowAdDataSharingRequest] Request describing the change to make
     *
     */
    @POST("/v1/Advertising/DataSharing/AllowDataSharing.json")
    suspend fun allowAdDataSharingRx(
        @Body allowAdDataSharingRequest: AllowAdDataSharingRequest
    ): Response<GenericResponse>

    /**
     * Check ad data sharing preferences
     *
     */
    @GET("/v1/Advertising/DataSharing/Preferences.json")
    suspend fun retrieveAdDataSharingPreferencesResponse():
        Response<AdDataSharingPreferencesResponse>
}
