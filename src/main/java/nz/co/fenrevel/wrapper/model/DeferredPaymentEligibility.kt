/*
 * Holds optional minimum and maximum transaction values for deferred payment, read from JSON,
 * either null when absent. The generated PaperParcelDeferredPaymentEligibility class does the
 * parceling.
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
data class DeferredPaymentEligibility @JsonCreator constructor(
    @JsonProperty("MinimumTransactionValue")
    val minimumTransactionValue: Double?,
    @JsonProperty("MaximumTransactionValue")
    val maximumTransactionValue: Double?
) : Parcelable {

    companion object {
        /**
         * Android needs a static CREATOR field to rebuild this from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredPaymentEligibility> = PaperParcelDeferredPaymentEligibility.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeferredPaymentEligibility.writeToParcel(this, dest, flags)
    }

    /**
     * No file descriptors inside.
     */
    override fun describeContents(): Int = 0
}
