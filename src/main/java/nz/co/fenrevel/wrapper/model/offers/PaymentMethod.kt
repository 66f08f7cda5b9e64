/*
 * Holds a payment method read from JSON, whose Id is decoded into a PaymentOption by that enum's
 * factory, and passes it between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PaymentMethod
@JsonCreator
constructor(
    @JsonProperty("Id")
    val paymentOption: PaymentOption,

    @JsonProperty("Name")
    val name: String? = null,

    @JsonProperty("LogoUrl")
    val logoUrl: String? = null
) : Parcelable {

    override fun describeContents() = 0

    // Writes the option by constant name rather than its numeric code; the Creator reads the
    // fields back in this same order, so the two must change together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentOption.name)
        dest.writeString(name)
        dest.writeString(logoUrl)
    }

    @Instrumented
    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel) = PaymentMethod(
            PaymentOption.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
