/*
 * Holds a property's rent estimate, which Jackson builds from JSON through the annotated
 * constructor using the PascalCase keys, and flattens it into an Android Parcel and back.
 * writeToParcel and Creator.createFromParcel must agree on field order: the date first, then the
 * weekly price range text, then the rental yield text.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Contains details for the rent estimates of a property
 */
data class RentEstimates @JsonCreator constructor(
    @JsonProperty("UpdatedDate") val updatedDate: Date,
    @JsonProperty("EstimatedPricePerWeekRangeDisplay") val estimatedPricePerWeekRangeDisplay: String,
    @JsonProperty("EstimatedRentalYieldDisplay") val estimatedRentalYieldDisplay: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentEstimates> = RentEstimates.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(updatedDate)
        parcel.writeString(estimatedPricePerWeekRangeDisplay)
        parcel.writeString(estimatedRentalYieldDisplay)
    }

    class Creator : Parcelable.Creator<RentEstimates> {
        /**
         * Reads values in the exact order writeToParcel wrote them; a null string read back throws
         * at !!, since the properties are non-null.
         */
        override fun createFromParcel(input: Parcel) = RentEstimates(
            input.readSerializable() as Date,
            input.readString()!!,
            input.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RentEstimates>(size)
    }
}
