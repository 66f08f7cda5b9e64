/*
 * Carries a seller favourite's id, store, email frequency and favourite type as a parcelable view
 * event. writeToParcel writes them in that order, with the store as a nested Parcelable, and
 * CREATOR reads them back in the same order.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency

data class OnSellerAddedToFavourites(override val favouriteId: String, private val store: Store, private val emailFrequency: EmailFrequency, override val favouriteType: Int) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnSellerAddedToFavourites> {
            override fun newArray(size: Int): Array<OnSellerAddedToFavourites?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OnSellerAddedToFavourites {
                // The store is read with this class's classloader so its Parcelable class can be
                // found. The email frequency is rebuilt from its enum name, and an unknown name
                // throws.
                return OnSellerAddedToFavourites(parcel.readString()!!, parcel.readParcelable<Store>(OnSellerAddedToFavourites::class.java.classLoader)!!, EmailFrequency.valueOf(parcel.readString()!!), parcel.readInt())
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
        parcel.writeParcelable(store, flags)
        parcel.writeString(emailFrequency.name)
        parcel.writeInt(favouriteType)
    }
}
