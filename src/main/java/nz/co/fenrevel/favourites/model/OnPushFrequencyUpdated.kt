/*
 * Carries a favourite id and its new push frequency as a parcelable view event. The id and then
 * the frequency's enum name are written, and both are read back in that order.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * No favouriteType is passed, so the base default of 4 applies.
 */
data class OnPushFrequencyUpdated(override val favouriteId: String, val pushFrequency: PushFrequency) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnPushFrequencyUpdated> {
            override fun newArray(size: Int): Array<OnPushFrequencyUpdated?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OnPushFrequencyUpdated {
                // A stored name that matches no PushFrequency constant makes valueOf throw
                // IllegalArgumentException.
                return OnPushFrequencyUpdated(parcel.readString()!!, PushFrequency.valueOf(parcel.readString()!!))
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
        parcel.writeString(pushFrequency.name)
    }
}
