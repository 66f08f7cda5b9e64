/*
 * Pairs a viewing id with its time, which Jackson reads from JSON and Android moves through
 * Parcels as an Int followed by a serialized Date. The same pair, plus a listing id, makes up
 * ViewingTrackerBooking.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Contains details for the times for the viewing booking
 */
class ViewingTrackerViewingTime @JsonCreator constructor(
    @JsonProperty("ViewingId") val viewingId: Int,
    @JsonProperty("ViewingTime") val viewingTime: Date
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingTrackerViewingTime> = ViewingTrackerViewingTime.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewingId)
        parcel.writeSerializable(viewingTime)
    }

    class Creator : Parcelable.Creator<ViewingTrackerViewingTime> {
        /**
         * Reads the Int before the Date to mirror writeToParcel, and the cast throws if no Date
         * was stored.
         */
        override fun createFromParcel(input: Parcel) = ViewingTrackerViewingTime(
            input.readInt(),
            input.readSerializable() as Date
        )

        override fun newArray(size: Int) = arrayOfNulls<ViewingTrackerViewingTime>(size)
    }
}
