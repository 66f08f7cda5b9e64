/*
 * Describes one school zone read from JSON: an InZone flag, the age groups it covers, and its
 * boundary as encoded polygon strings and optional WKT text. It parcels itself through
 * PaperParcelSchoolZone.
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
data class SchoolZone @JsonCreator constructor(
    @JsonProperty("InZone") val inZone: Boolean,
    @JsonProperty("AgeGroups") val ageGroups: List<SchoolAgeGroup>,
    @JsonProperty("EncodedBoundaryPolygons") val encodedBoundaryPolygons: List<String>,
    @JsonProperty("BoundaryAsWKT") val boundaryAsWKT: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolZone> = PaperParcelSchoolZone.CREATOR
    }

    /**
     * Delegating the write to the helper keeps the field order matched to what CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSchoolZone.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
