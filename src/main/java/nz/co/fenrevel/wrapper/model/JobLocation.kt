/*
 * Maps a job's location from JSON, where region and district may be null but country code may not,
 * and delegates Parcelable reading and writing to the PaperParcelJobLocation helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Model for Job Location
 */
@PaperParcel
data class JobLocation @JsonCreator constructor(
        @JsonProperty("RegionId") val regionId: Int?,
        @JsonProperty("DistrictId") val districtId: Int?,
        @JsonProperty("CountryCode") val countryCode: String
) : Parcelable {

    @Suppress("VARIABLE_HAS_PREFIX")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobLocation> = PaperParcelJobLocation.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobLocation.writeToParcel(this, dest, flags)
    }
}
