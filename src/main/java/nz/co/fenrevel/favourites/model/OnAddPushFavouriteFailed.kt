/*
 * Defines a singleton failure event for adding a push favourite that can be written to and read
 * from a Parcel.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OnAddPushFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single int; createFromParcel reads it back so that the parcel's read position
        // matches what was written.
        dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<OnAddPushFavouriteFailed> {

        override fun createFromParcel(parcel: Parcel): OnAddPushFavouriteFailed {
            parcel.readInt()
            // Hands back this same object, so equality checks by identity still hold after a round
            // trip.
            return this@OnAddPushFavouriteFailed
        }

        override fun newArray(size: Int): Array<OnAddPushFavouriteFailed?> = arrayOfNulls(size)
    }
}
