/*
 * Immutable model for one education entry that Jackson builds from JSON through the annotated
 * constructor and that Android passes between components as a Parcelable. Reading and writing the
 * parcel are both handed to the generated PaperParcelEducation class. Kotlin callers must give
 * educationId, and every other field defaults to null.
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
/**
 * A model class representing an education entry.
 */
data class Education
@JsonCreator
constructor(
        @JsonProperty("EducationId") val educationId: Int?,
        @JsonProperty("EducationProviderName") val educationProviderName: String? = null,
        @JsonProperty("EducationProviderId") val educationProviderId: Int? = null,
        @JsonProperty("Qualification") val qualification: String? = null,
        @JsonProperty("StartDateMonth") val startDateMonth: Int? = null,
        @JsonProperty("StartDateYear") val startDateYear: Int? = null,
        @JsonProperty("EndDateMonth") val endDateMonth: Int? = null,
        @JsonProperty("EndDateYear") val endDateYear: Int? = null,
        @JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
        @JsonProperty("Duration") val duration: String? = null
) : Parcelable {
    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = PaperParcelEducation.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelEducation.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
