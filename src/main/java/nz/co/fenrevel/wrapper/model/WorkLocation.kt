/*
 * Pairs a region with an optional district, read from JSON through Jackson and passed between
 * Android components through the PaperParcel-generated PaperParcelWorkLocation.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * regionId is a non-nullable Int while districtId may be null, so a location can name a region
 * alone.
 */
@PaperParcel
data class WorkLocation @JsonCreator constructor(
    @JsonProperty(value = "RegionId")
    val regionId: Int,

    @JsonProperty(value = "DistrictId")
    val districtId: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkLocation.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WorkLocation> = PaperParcelWorkLocation.CREATOR
    }
}
