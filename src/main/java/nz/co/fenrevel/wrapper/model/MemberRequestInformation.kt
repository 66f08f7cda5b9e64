/*
 * Holds a member's relist-request and offer-request statuses, read from JSON through the annotated
 * constructor. Both statuses are non-null. Instead of a generated Parcelable implementation, it
 * hands parcel reading and writing to PaperParcelMemberRequestInformation.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MemberRequestInformation @JsonCreator constructor(
    @JsonProperty("RequestRelistStatus")
    val requestRelistStatus: RequestOfferOrRelistStatusType,
    @JsonProperty("RequestOfferStatus")
    val requestOfferStatus: RequestOfferOrRelistStatusType
) : Parcelable {
    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<MemberRequestInformation> = PaperParcelMemberRequestInformation.CREATOR
    }

    /**
     * Returns zero because no special contents, such as file descriptors, are declared.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing goes through the same helper as CREATOR, so the parcel layout is defined in one
        // place.
        PaperParcelMemberRequestInformation.writeToParcel(this, dest, flags)
    }
}
