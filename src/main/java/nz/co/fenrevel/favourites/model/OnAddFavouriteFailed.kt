/*
 * Defines a singleton failure event for adding a favourite that can pass through a Parcel.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OnAddFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int, which createFromParcel must consume so that later reads from the same
        // parcel stay aligned.
        dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<OnAddFavouriteFailed> {

        override fun createFromParcel(parcel: Parcel): OnAddFavouriteFailed {
            parcel.readInt()
            // Returns the existing object rather than a new instance, so the singleton identity
            // holds after unparcelling.
            return this@OnAddFavouriteFailed
        }

        override fun newArray(size: Int): Array<OnAddFavouriteFailed?> = arrayOfNulls(size)
    }
}
