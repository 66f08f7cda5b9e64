/*
 * Carries only the id of a removed favourite as a parcelable view event. The id is the single
 * string written and read back.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only favouriteId reaches the base, so favouriteType keeps the base default of 4.
 */
data class OnFavouriteRemoved(override val favouriteId: String) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnFavouriteRemoved> {
            override fun newArray(size: Int): Array<OnFavouriteRemoved?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OnFavouriteRemoved {
                return OnFavouriteRemoved(parcel.readString()!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
    }
}
