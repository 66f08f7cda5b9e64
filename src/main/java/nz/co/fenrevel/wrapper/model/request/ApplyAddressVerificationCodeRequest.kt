/*
 * Wraps an address verification code sent as a request body under "AddressVerificationCode", and
 * makes it Parcelable by delegating to a helper generated by PaperParcel.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class ApplyAddressVerificationCodeRequest
@JsonCreator constructor(
    @JsonProperty("AddressVerificationCode") @field:JsonProperty("AddressVerificationCode")
    val addressVerificationCode: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelApplyAddressVerificationCodeRequest.writeToParcel(this, dest, flags)

    companion object {
        // Android looks up CREATOR as a static field, hence @JvmField; reusing the generated
        // creator keeps reading in step with writeToParcel.
        @JvmField val CREATOR: Parcelable.Creator<ApplyAddressVerificationCodeRequest> = PaperParcelApplyAddressVerificationCodeRequest.CREATOR
    }
}
