/*
 * Describes a newly added favourite as a parcelable update-favourites event: its id, an optional
 * recent-search id, its email and push frequencies, and an integer type. The id and type are also
 * passed up to the UpdateFavouritesViewEvent base.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
data class OnFavouriteAdded(
    private val recentSearchId: String?,
    override val favouriteId: String,
    val emailFrequency: EmailFrequency,
    val pushFrequency: PushFrequency,
    override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // recentSearchId may be null; writeString records the null and readString returns it, so
        // this is the only field read without !!.
        dest.writeString(recentSearchId)
        dest.writeString(favouriteId)
        dest.writeString(emailFrequency.name)
        dest.writeString(pushFrequency.name)
        // Write order is recentSearchId, favouriteId, email name, push name, type, and
        // createFromParcel must read the fields in exactly that order.
        dest.writeInt(favouriteType)
    }

    companion object {

        @Suppress("unused")
        @JvmField final val CREATOR: Parcelable.Creator<OnFavouriteAdded> = object : Parcelable.Creator<OnFavouriteAdded> {

            override fun createFromParcel(parcel: Parcel): OnFavouriteAdded {
                return OnFavouriteAdded(
                    recentSearchId = parcel.readString(),
                    favouriteId = parcel.readString()!!,
                    emailFrequency = EmailFrequency.valueOf(parcel.readString()!!),
                    pushFrequency = PushFrequency.valueOf(parcel.readString()!!),
                    favouriteType = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OnFavouriteAdded?> = arrayOfNulls(size)
        }
    }
}
