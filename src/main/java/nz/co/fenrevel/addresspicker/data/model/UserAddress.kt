package nz.co.fenrevel.addresspicker.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A member's delivery address as the API reads and writes it (the address-details look-up answers in
 * the same form); the id is set for an address that is already saved.
 */
@Parcelize
@Serializable
data class UserAddress(
    @SerialName("Name") val customName: String?,
    @SerialName("Suburb") val suburb: String?,
    @SerialName("Country") val country: String?,
    @SerialName("Address1") val address1: String?,
    @SerialName("Address2") val address2: String?,
    @SerialName("City") val city: String?,
    @SerialName("Postcode") val postcode: String?,
    @SerialName("DeliveryAddressId") val addressId: Int? = null
) : Parcelable
