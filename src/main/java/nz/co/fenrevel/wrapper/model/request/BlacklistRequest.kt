/*
 * Carries the member id to blacklist as a one-field JSON request body under "MemberId", with
 * parceling delegated to a helper generated by PaperParcel.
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
data class BlacklistRequest
@JsonCreator constructor(
    @JsonProperty("MemberId") @field:JsonProperty("MemberId")
    val memberId: String
) : Parcelable {

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelBlacklistRequest.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlacklistRequest> = PaperParcelBlacklistRequest.CREATOR
    }
}
