/*
 * Holds the result of a travel-time lookup to one destination, with -1 marking a distance or
 * duration not yet known. hasTravelData is true only when both are known.
 */
package nz.co.fenrevel.property.feature.listingdetails.data

import android.os.Parcel
import android.os.Parcelable

data class TravelTime(
        var destination: TravelDestination,
        val status: TravelTimeStatus,
        val distanceInMeters: Long = -1,
        val durationInSeconds: Long = -1
) : Parcelable {

    constructor(destination: TravelDestination, status: TravelTimeStatus) : this(destination, status, -1, -1)

    fun hasTravelData(): Boolean = durationInSeconds > -1 && distanceInMeters > -1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The destination is written inline first, so createFromParcel reads it back first with
        // TravelDestination's creator. Status follows as its enum name, and valueOf throws on an
        // unknown name.
        destination.writeToParcel(dest, flags)
        dest.run {
            writeString(status.name)
            writeLong(distanceInMeters)
            writeLong(durationInSeconds)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelTime> {
        override fun createFromParcel(source: Parcel) = TravelTime(
                TravelDestination.CREATOR.createFromParcel(source),
                TravelTimeStatus.valueOf(source.readString()),
                source.readLong(),
                source.readLong()
        )

        override fun newArray(size: Int): Array<TravelTime?> = arrayOfNulls(size)
    }
}
