/*
 * Declares Retrofit calls for the member's saved addresses: fetch the list, add or edit one, and
 * delete one by id. Each call returns the raw Response so callers check the status.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.data.model.SavedAddressResponseItem
import nz.co.fenrevel.feature.property.pointofinterest.data.model.SavedPlaceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
interface SavedAddressesApi {
    @GET("v1/property/membercontext/savedaddresses.json")
    suspend fun getSavedAddresses(): Response<SavedPlaceResponse>

    /**
     * One POST covers both adding and editing: the item is sent as the body and a single item
     * comes back.
     */
    @POST("v1/property/membercontext/savedaddresses.json")
    suspend fun addOrEditSavedAddress(
        @Body address: SavedAddressResponseItem,
    ): Response<SavedAddressResponseItem>

    /**
     * Response<Unit> carries only the status, because no body is read.
     */
    @DELETE("v1/property/membercontext/savedaddresses/{addressId}.json")
    suspend fun deleteSavedAddress(
        @Path("addressId") addressId: String,
    ): Response<Unit>
}
