/*
 * Holds payment state read from JSON: whether payment is pending, a raw numeric payment type, the
 * amount, the method fee and an optional refund list. Parceling goes through
 * PaperParcelPaymentDetails, which supplies both the CREATOR that rebuilds an instance and the
 * writer called from writeToParcel.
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
data class PaymentDetails @JsonCreator constructor(
    @JsonProperty("IsPaymentPending")
    val isPaymentPending: Boolean,
    @JsonProperty("PaymentType")
    val paymentType: Int,
    @JsonProperty("PaymentAmount")
    val paymentAmount: Double,
    @JsonProperty("PaymentMethodFee")
    val paymentMethodFee: Double,
    @JsonProperty("RefundCollection")
    val refundCollection: List<RefundDetails>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = PaperParcelPaymentDetails.CREATOR
    }

    /**
     * The writer and CREATOR use the same PaperParcel class, which keeps the field order for
     * writing and reading matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPaymentDetails.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
