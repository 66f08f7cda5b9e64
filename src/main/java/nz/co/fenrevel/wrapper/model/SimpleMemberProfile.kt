/*
 * A member profile's occupation, biography, quote and photo, any of which may be null when Jackson
 * reads the JSON. Writing to a parcel and reading back through CREATOR are both handled by
 * PaperParcelSimpleMemberProfile.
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
data class SimpleMemberProfile
@JsonCreator constructor(
        @JsonProperty("Occupation") val occupation: String?,
        @JsonProperty("Biography") val biography: String?,
        @JsonProperty("Quote") val quote: String?,
        @JsonProperty("Photo") val photo: String?
) : Parcelable {
    // No file descriptors are written, so this reports 0.
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSimpleMemberProfile.writeToParcel(this, dest, flags)
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SimpleMemberProfile> = PaperParcelSimpleMemberProfile.CREATOR
    }
}
