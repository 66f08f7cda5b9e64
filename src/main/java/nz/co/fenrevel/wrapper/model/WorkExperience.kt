/*
 * Describes one past or current job as received in JSON, with each constructor parameter bound to
 * its named JSON key through Jackson, and lets Android pass it between components as a Parcelable.
 * Every field is nullable, so a partial record still builds. Writing and reading the parcel is
 * handed to the PaperParcel-generated PaperParcelWorkExperience, which must stay in step with the
 * constructor.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * workExperienceId is the only parameter without a default, so Kotlin callers must always supply
 * it, even if as null.
 */
@PaperParcel
data class WorkExperience @JsonCreator constructor(
    @JsonProperty(value = "WorkExperienceId")
    val workExperienceId: Int?,

    @JsonProperty(value = "CompanyName")
    val companyName: String? = null,

    @JsonProperty(value = "CompanyNameId")
    val companyNameId: Int? = null,

    @JsonProperty(value = "JobTitle")
    val jobTitle: String? = null,

    @JsonProperty(value = "CountryId")
    val countryId: Int? = null,

    @JsonProperty(value = "CountryCode")
    val countryCode: String? = null,

    @JsonProperty(value = "RegionId")
    val regionId: Int? = null,

    @JsonProperty(value = "DistrictId")
    val districtId: Int? = null,

    @JsonProperty(value = "Description")
    val description: String? = null,

    @JsonProperty(value = "StartDateMonth")
    val startDateMonth: Int? = null,

    @JsonProperty(value = "StartDateYear")
    val startDateYear: Int? = null,

    @JsonProperty(value = "EndDateMonth")
    val endDateMonth: Int? = null,

    @JsonProperty(value = "EndDateYear")
    val endDateYear: Int? = null,

    @JsonProperty(value = "IsCurrent")
    val isCurrent: Boolean? = null,

    @JsonProperty(value = "Duration")
    val duration: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkExperience.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Android looks up this static field by the name CREATOR when rebuilding the object from a
         * parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<WorkExperience> = PaperParcelWorkExperience.CREATOR
    }
}
