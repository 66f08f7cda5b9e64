/*
 * Carries a deferred payment Token and CheckoutUrl, either of which may be null, on top of
 * GenericResponse's success and Description fields. Both parcel writing and reading delegate to
 * the PaperParcel-generated PaperParcelDeferredPaymentResponse class.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class DeferredPaymentResponse @JsonCreator constructor(
    @JsonProperty("Token") val token: String?,
    @JsonProperty("CheckoutUrl") val checkoutUrl: String?
) : GenericResponse(), Parcelable {
    companion object {
        /**
         * Android looks for a static CREATOR field to rebuild instances from a Parcel, and
         * JvmField exposes this property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredPaymentResponse> = PaperParcelDeferredPaymentResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeferredPaymentResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
