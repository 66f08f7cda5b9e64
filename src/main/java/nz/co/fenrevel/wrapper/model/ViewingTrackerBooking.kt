/*
 * Holds one viewing booking (viewing id, viewing time and listing id), which Jackson builds from
 * JSON and Android passes through Parcels. The Int id, the serialized Date and the listing string
 * are written and read in that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Contains details for the time for a viewing booking
 */
class ViewingTrackerBooking @JsonCreator constructor(
    @JsonProperty("ViewingId") val viewingId: Int,
    @JsonProperty("ViewingTime") val viewingTime: Date,
    @JsonProperty("ListingId") val listingId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingTrackerBooking> = ViewingTrackerBooking.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewingId)
        parcel.writeSerializable(viewingTime)
        parcel.writeString(listingId)
    }

    class Creator : Parcelable.Creator<ViewingTrackerBooking> {
        /**
         * Throws if the date or the listing string read back is null, since both properties are
         * non-null.
         */
        override fun createFromParcel(input: Parcel) = ViewingTrackerBooking(
            input.readInt(),
            input.readSerializable() as Date,
            input.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ViewingTrackerBooking>(size)
    }
}
