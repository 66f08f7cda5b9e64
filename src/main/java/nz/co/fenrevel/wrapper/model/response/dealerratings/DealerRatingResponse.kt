/*
 * Holds one page of dealer ratings bound from JSON by Jackson through its constructor. Writing to
 * and reading from a Parcel both go to the PaperParcel helper for this type, so passing it between
 * Android components keeps all five properties.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * totalCount is the only var, so changing it also changes equals and hashCode. Its getter keeps a
 * fixed JVM name however the property is renamed.
 */
@PaperParcel
data class DealerRatingResponse @JsonCreator constructor(
    @param:JsonProperty("TotalCount")
    @field:JsonProperty("TotalCount")
    @get:JvmName("getTotalCount\$wrapper_release")
    internal var totalCount: Int,
    @param:JsonProperty("TotalCountTruncated")
    @field:JsonProperty("TotalCountTruncated")
    val totalCountTruncated: Boolean = false,
    @param:JsonProperty("Page")
    @field:JsonProperty("Page")
    val page: Int = 0,
    @param:JsonProperty("PageSize")
    @field:JsonProperty("PageSize")
    val pageSize: Int = 0,
    @param:JsonProperty("List")
    @field:JsonProperty("List")
    val list: List<DealerRating>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerRatingResponse> = PaperParcelDealerRatingResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDealerRatingResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
