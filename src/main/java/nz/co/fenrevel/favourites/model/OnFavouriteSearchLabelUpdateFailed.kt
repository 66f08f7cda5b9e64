/*
 * Carries an optional error message as a parcelable view event for a failed search label update.
 * The message is the only value written and read.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

data class OnFavouriteSearchLabelUpdateFailed(val errorMessage: String?) : UpdateFavouritesViewEvent(), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnFavouriteSearchLabelUpdateFailed> {
            override fun newArray(size: Int): Array<OnFavouriteSearchLabelUpdateFailed?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OnFavouriteSearchLabelUpdateFailed {
                // There is no !! here because errorMessage is nullable, so a null that was written
                // comes back as null.
                return OnFavouriteSearchLabelUpdateFailed(parcel.readString())
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
    }
}
