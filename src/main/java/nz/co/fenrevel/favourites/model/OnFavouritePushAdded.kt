/*
 * Carries a favourite id, a push frequency and a favourite type as a parcelable view event.
 * writeToParcel writes the id, the frequency's name and then the type, and CREATOR reads them back
 * in that order.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * favouriteType is handed to the base, so it replaces the base default of 4.
 */
data class OnFavouritePushAdded(override val favouriteId: String, val pushFrequency: PushFrequency, override val favouriteType: Int) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnFavouritePushAdded> {
            override fun newArray(size: Int): Array<OnFavouritePushAdded?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OnFavouritePushAdded {
                // The frequency travels as its enum name, so valueOf rebuilds it. Any name that is
                // not a PushFrequency constant throws IllegalArgumentException.
                return OnFavouritePushAdded(parcel.readString()!!, PushFrequency.valueOf(parcel.readString()!!), parcel.readInt())
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
        parcel.writeString(pushFrequency.name)
        parcel.writeInt(favouriteType)
    }
}
