/*
 * Holds a job profile's status, optional completion percentage, minimum quality and tier details,
 * which Jackson fills from the JSON keys named on the constructor. Parcel writing and reading both
 * go through PaperParcelJobProfileProperties, so the field layout lives there.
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
data class JobProfileProperties
/**
 * Jackson builds each instance through this constructor. Only percentageCompleted has a default,
 * so Kotlin callers may leave it out, but the other nullable fields must be passed.
 */
@JsonCreator
constructor(
    @JsonProperty("Status")
    val status: JobProfileStatus,
    @JsonProperty("PercentageCompleted")
    val percentageCompleted: Float? = null,
    @JsonProperty("JobProfileMinimumQuality")
    val jobProfileMinimumQuality: JobProfileMinimumQuality?,
    @JsonProperty("JobProfileTierDetails")
    val jobProfileTierDetails: JobProfileTierDetails?
) : RootModel(),
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileProperties> = PaperParcelJobProfileProperties.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileProperties.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
