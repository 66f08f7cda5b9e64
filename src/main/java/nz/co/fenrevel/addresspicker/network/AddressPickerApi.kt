/*
 * Declares the Retrofit endpoints the address picker calls: a suggestion search, the details of a
 * chosen suggestion, and adding or updating a saved delivery address. Each returns Response, so an
 * HTTP error status comes back as an unsuccessful Response for the caller to check, while network
 * failures still throw from the suspend call.
 */
package nz.co.fenrevel.addresspicker.network

import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.addresspicker.network.model.AddressSuggestionResponse
import nz.co.fenrevel.addresspicker.network.model.AddressUpdateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Address look-up and the member's delivery addresses, on the main API.
 */
internal interface AddressPickerApi {

    @GET("v1/Search/AddressSuggestions.json")
    suspend fun getSuggestedAddresses(@Query("address") query: String): Response<List<AddressSuggestionResponse>>

    /**
     * The id is URL-encoded into the path segment before the .json suffix.
     */
    @GET("v1/Search/AddressDetails/{addressId}.json")
    suspend fun getAddressFromId(@Path("addressId") addressId: String): Response<UserAddress>

    @POST("v1/MyFenreVel/DeliveryAddresses.json")
    suspend fun addDeliveryAddress(@Body address: UserAddress): Response<AddressUpdateResponse>

    /**
     * The saved address is named by the id in the body.
     */
    @PUT("v1/MyFenreVel/DeliveryAddresses.json")
    suspend fun updateDeliveryAddress(@Body address: UserAddress): Response<AddressUpdateResponse>
}
