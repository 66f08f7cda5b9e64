/*
 * Carries a refund's amount and destination, built by Jackson from the Amount and Destination
 * keys. It is parcelled through the PaperParcelRefundDetails helper, which both writes instances
 * and, via CREATOR, reads them back.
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
data class RefundDetails @JsonCreator constructor(
        @JsonProperty("Amount")
        val amount: Double,

        @JsonProperty("Destination")
        val destination: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundDetails> = PaperParcelRefundDetails.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelRefundDetails.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents() = 0
}
