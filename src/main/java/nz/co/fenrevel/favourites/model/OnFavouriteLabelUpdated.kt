/*
 * Carries a favourite id and its new label as a parcelable view event. writeToParcel writes the id
 * and then the label, and CREATOR reads them back in that same order.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

data class OnFavouriteLabelUpdated(override val favouriteId: String, val label: String) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnFavouriteLabelUpdated> {
            override fun newArray(size: Int): Array<OnFavouriteLabelUpdated?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OnFavouriteLabelUpdated {
                // Both reads use !! because writeToParcel only writes non-null strings. Swapping
                // the reads would mix up the id and the label.
                return OnFavouriteLabelUpdated(parcel.readString()!!, parcel.readString()!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
        parcel.writeString(label)
    }
}
