/*
 * Holds a payment-instructions text template, which may be null, and a CopySeller flag, both read
 * from JSON. Its CREATOR and writeToParcel both go through PaperParcelPaymentInstructionsTemplate.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class PaymentInstructionsTemplate @JsonCreator constructor(
    @JsonProperty("Template")
    val template: String?,
    @JsonProperty("CopySeller")
    val copySeller: Boolean
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentInstructionsTemplate> = PaperParcelPaymentInstructionsTemplate.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPaymentInstructionsTemplate.writeToParcel(this, dest, flags)
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
