/*
 * Describes a deferred payment option read from JSON: provider, number of payments, interval text
 * and eligibility bounds. The generated PaperParcelDeferredPaymentDetails class handles both
 * writing and reading through writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class DeferredPaymentDetails @JsonCreator constructor(
    @JsonProperty("provider")
    val paymentProvider: PaymentProvider,
    @JsonProperty("NumberOfPayments")
    val numberOfPayments: Int,
    @JsonProperty("PaymentInterval")
    val paymentInterval: String,
    @JsonProperty("Eligibility")
    val eligibility: DeferredPaymentEligibility
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredPaymentDetails> = PaperParcelDeferredPaymentDetails.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeferredPaymentDetails.writeToParcel(this, dest, flags)
    }

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
