/*
 * Records yes and no counts for one displayed period, bound by Jackson from "PeriodDisplay",
 * "NumberOfYes" and "NumberOfNo". Parcel writing and reading both pass to its PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class RecommendationPeriod @JsonCreator constructor(
    @param:JsonProperty("PeriodDisplay")
    @field:JsonProperty("PeriodDisplay")
    val periodDisplay: String,
    @param:JsonProperty("NumberOfYes")
    @field:JsonProperty("NumberOfYes")
    val numberOfYes: Int,
    @param:JsonProperty("NumberOfNo")
    @field:JsonProperty("NumberOfNo")
    val numberOfNo: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationPeriod> = PaperParcelRecommendationPeriod.CREATOR
    }

    /**
     * Writing goes through the same helper whose CREATOR reads the object back, so field order
     * stays consistent between the two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelRecommendationPeriod.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
