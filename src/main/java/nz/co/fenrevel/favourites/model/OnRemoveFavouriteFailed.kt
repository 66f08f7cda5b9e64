/*
 * Singleton view event for a failed removal with no fields of its own. Parceling writes a
 * placeholder int, and unparceling consumes it and returns this same instance.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

object OnRemoveFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {

    @JvmField val CREATOR = object : Parcelable.Creator<OnRemoveFavouriteFailed> {
        override fun newArray(size: Int): Array<OnRemoveFavouriteFailed?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OnRemoveFavouriteFailed {
            // The read keeps the parcel position in step with the int that writeToParcel writes.
            parcel.readInt()
            return this@OnRemoveFavouriteFailed
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
