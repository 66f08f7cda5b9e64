/*
 * Builds the JSON body for making an offer on a listing, where only the listing id and price are
 * required, and round-trips it through an Android Parcel. The Creator reads fields in exactly the
 * order writeToParcel writes them, so adding or moving a field means editing both.
 */
package nz.co.fenrevel.wrapper.model.offers.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Instrumented
data class MakeOfferRequest
@JsonCreator
constructor(
    @JsonProperty("ListingId")
    val listingId: String,

    @JsonProperty("OfferPrice")
    val offerPrice: Double,

    @JsonProperty("ShippingOption")
    val shippingOption: String? = null,

    @JsonProperty("DeliveryAddressId")
    val deliveryAddressId: String? = null,

    @JsonProperty("ContactPhoneNumber")
    val contactPhoneNumber: String? = null,

    @JsonProperty("DeliveryInstructions")
    val deliveryInstructions: String? = null,

    // Serialized under a different key than the other fields' naming suggests
    @get:JsonProperty("PaymentMethodId")
    val paymentOption: PaymentOption? = null,

    @JsonProperty("BuyerId")
    val buyerId: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeDouble(offerPrice)
        dest.writeString(shippingOption)
        dest.writeString(deliveryAddressId)
        dest.writeString(contactPhoneNumber)
        dest.writeString(deliveryInstructions)

        // An int flag marks whether an option follows: 1 then the constant name when one is set,
        // or 0 alone when it is null.
        paymentOption?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        dest.writeString(buyerId)
    }

    @Instrumented
    class Creator : Parcelable.Creator<MakeOfferRequest> {

        /**
         * Reads the flag before the optional option name, mirroring writeToParcel; with flag 0 no
         * name follows, so the next string read is buyerId.
         */
        override fun createFromParcel(parcel: Parcel) = MakeOfferRequest(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentOption.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MakeOfferRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MakeOfferRequest> = Creator()
    }
}
