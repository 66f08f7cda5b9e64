/*
 * Models an address suggestion from JSON with a mutable optional id and full address, and parcels
 * it by hand rather than through a generated helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AddressSuggestion @JsonCreator constructor(
    @JsonProperty("AddressId") var addressId: String? = null,
    @JsonProperty("FullAddress") var fullAddress: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes addressId then fullAddress; createFromParcel reads them back in this same order, so
     * the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressId)
        dest.writeString(fullAddress)
    }

    class Creator : Parcelable.Creator<AddressSuggestion> {
        override fun createFromParcel(parcel: Parcel) =
            AddressSuggestion(
                addressId = parcel.readString(),
                fullAddress = parcel.readString()
            )

        override fun newArray(size: Int): Array<AddressSuggestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddressSuggestion> = Creator()
    }
}
