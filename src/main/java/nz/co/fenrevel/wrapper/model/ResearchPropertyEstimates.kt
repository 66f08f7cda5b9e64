/*
 * Holds a property's market price estimate, which Jackson reads from JSON through the annotated
 * constructor and Android components carry as a Parcel. Six values travel in a fixed order shared
 * by writeToParcel and Creator.createFromParcel: the updated-today flag, the date, the
 * agent-appraised flag, the price range text, the suburb name and the nearby-sales URL. Reordering
 * one side without the other shifts every later read.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Contains details for the market price estimates of a property
 */
data class ResearchPropertyEstimates @JsonCreator constructor(
    @JsonProperty("IsUpdatedToday") val isUpdatedToday: Boolean,
    @JsonProperty("UpdatedDate") val updatedDate: Date,
    @JsonProperty("IsAgentAppraised") val isAgentAppraised: Boolean,
    @JsonProperty("EstimatedMarketPriceRangeDisplay") val estimatedMarketPriceRangeDisplay: String,
    @JsonProperty("SuburbName") val suburbName: String,
    @JsonProperty("SuburbNearbySalesUrl") val suburbNearbySalesUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResearchPropertyEstimates> = ResearchPropertyEstimates.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // non-zero Int as true.
        parcel.writeInt(if (isUpdatedToday) 1 else 0)
        parcel.writeSerializable(updatedDate)
        parcel.writeInt(if (isAgentAppraised) 1 else 0)
        parcel.writeString(estimatedMarketPriceRangeDisplay)
        parcel.writeString(suburbName)
        parcel.writeString(suburbNearbySalesUrl)
    }

    class Creator : Parcelable.Creator<ResearchPropertyEstimates> {
        /**
         * The two readInt calls land on the flags and readSerializable on the date, and each
         * readString()!! throws if the stored string is null.
         */
        override fun createFromParcel(input: Parcel) = ResearchPropertyEstimates(
            input.readInt() != 0,
            input.readSerializable() as Date,
            input.readInt() != 0,
            input.readString()!!,
            input.readString()!!,
            input.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ResearchPropertyEstimates>(size)
    }
}
