/*
 * Carries a job profile's numeric id and key, which Jackson fills from "ProfileId" and "Key".
 * Parcelling in both directions goes through PaperParcelJobProfileSummary, so CREATOR and
 * writeToParcel stay in step for Android parcels.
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
data class JobProfileSummary
@JsonCreator
constructor(
    @JsonProperty("ProfileId")
    val profileId: Int,
    @JsonProperty("Key")
    val key: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileSummary> = PaperParcelJobProfileSummary.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileSummary.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
