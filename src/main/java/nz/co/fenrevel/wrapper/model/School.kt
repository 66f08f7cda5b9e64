/*
 * Holds one school's details read from JSON, where Jackson matches each capitalised key to a
 * constructor parameter. Implementing Parcelable lets Android pass the object between components,
 * with the PaperParcelSchool helper doing both directions: its writeToParcel writes the fields and
 * its CREATOR rebuilds them.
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
data class School @JsonCreator constructor(
    @JsonProperty("SchoolId") val schoolId: Int,
    @JsonProperty("Name") val name: String,
    @JsonProperty("Location") val location: GeographicLocation,
    @JsonProperty("StreetAddress") val streetAddress: String,
    @JsonProperty("Suburb") val suburb: String?,
    @JsonProperty("CityDistrict") val cityDistrict: String?,
    @JsonProperty("PostCode") val postCode: String?,
    @JsonProperty("InstitutionType") val institutionType: String,
    @JsonProperty("Authority") val authority: String?,
    @JsonProperty("SchoolRoll") val schoolRoll: Int,
    @JsonProperty("Decile") val decile: Int,
    @JsonProperty("Gender") val gender: SchoolGender?,
    @JsonProperty("GenderDescription") val genderDescription: String?,
    @JsonProperty("AgeGroups") val ageGroups: List<SchoolAgeGroup>,
    @JsonProperty("Zones") val zones: List<SchoolZone>,
    @JsonProperty("DistanceFromProperty") val distanceFromProperty: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<School> = PaperParcelSchool.CREATOR
    }

    /**
     * Handing the write to the same helper that supplies CREATOR keeps the write order matched to
     * the read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSchool.writeToParcel(this, dest, flags)
    }

    /**
     * Returns 0 because no file descriptors are among the parcelled contents.
     */
    override fun describeContents() = 0
}
