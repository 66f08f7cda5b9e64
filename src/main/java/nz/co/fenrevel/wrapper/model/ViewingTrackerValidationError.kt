/*
 * Wraps one validation message from the viewing tracker, which Jackson reads from JSON and Android
 * passes through Parcels as a single string.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contains the message of a viewing tracker validation error
 */
data class ViewingTrackerValidationError @JsonCreator constructor(
    @JsonProperty("Message") val message: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingTrackerValidationError> =
            ViewingTrackerValidationError.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing message survives the
        // round trip without the !! the other models use.
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<ViewingTrackerValidationError> {
        override fun createFromParcel(input: Parcel) = ViewingTrackerValidationError(
            input.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ViewingTrackerValidationError>(size)
    }
}
