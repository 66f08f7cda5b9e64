/*
 * Holds the display state for one favourite (hidden flag, new listings count and last search time)
 * and makes it Parcelable. writeToParcel writes the three fields in a fixed order, and
 * createFromParcel reads them back in that same order.
 */
package nz.co.fenrevel.property.feature.favourite.wrapper.managers

import android.os.Parcel
import android.os.Parcelable

data class FavouriteDisplayData(
        var isHidden: Boolean,
        var newListingsCount: Int,
        var lastSearchTimestamp: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true, so any nonzero int reads back as true.
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(newListingsCount)
        parcel.writeLong(lastSearchTimestamp)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FavouriteDisplayData> {
        override fun createFromParcel(parcel: Parcel) = FavouriteDisplayData(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong()
        )

        override fun newArray(size: Int): Array<FavouriteDisplayData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FavouriteDisplayData> = Creator()
    }
}
