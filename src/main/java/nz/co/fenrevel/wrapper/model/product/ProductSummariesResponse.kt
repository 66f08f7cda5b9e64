/*
 * Wraps a list of ProductSummary values and an optional sqid string from a JSON response. It
 * copies them through a Parcel as a count, then each summary's own parcel data, then the sqid.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductSummariesResponse @JsonCreator constructor(
    @JsonProperty("Summaries") val summaries: List<ProductSummary>,
    @JsonProperty("Sqid") val sqid: String?
) : Parcelable {
    /**
     * No file descriptors are carried, so the contents mask is 0.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two summaries write 2, then two summary blocks, then the sqid, and the
        // reader loops twice before reading the string.
        parcel.writeInt(summaries.size)
        summaries.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(sqid)
    }

    class Creator : Parcelable.Creator<ProductSummariesResponse> {
        override fun createFromParcel(parcel: Parcel): ProductSummariesResponse {
            val summariesSize = parcel.readInt()
            val summaries = ArrayList<ProductSummary>(summariesSize)
            for (i in 0 until summariesSize) {
                summaries.add(ProductSummary.CREATOR.createFromParcel(parcel))
            }
            val sqid = parcel.readString()
            // Summaries are rebuilt in the order they were written, so list positions survive the
            // round trip.
            return ProductSummariesResponse(summaries, sqid)
        }

        override fun newArray(size: Int): Array<ProductSummariesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSummariesResponse> = Creator()
    }
}
