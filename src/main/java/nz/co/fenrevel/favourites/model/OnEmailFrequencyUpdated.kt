/*
 * Carries a favourite's id and its new email frequency as a parcelable update-favourites event.
 * The frequency is stored by enum constant name, so a parcel only reads back while that constant
 * keeps the same name.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.util.EmailFrequency

@Instrumented
data class OnEmailFrequencyUpdated(
    override val favouriteId: String,
    val emailFrequency: EmailFrequency
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: the id first, then the
        // frequency name.
        dest.writeString(favouriteId)
        dest.writeString(emailFrequency.name)
    }

    companion object {

        @Suppress("unused")
        @JvmField final val CREATOR: Parcelable.Creator<OnEmailFrequencyUpdated> = object : Parcelable.Creator<OnEmailFrequencyUpdated> {

            override fun createFromParcel(parcel: Parcel): OnEmailFrequencyUpdated {
                return OnEmailFrequencyUpdated(
                    favouriteId = parcel.readString()!!,
                    emailFrequency = EmailFrequency.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OnEmailFrequencyUpdated?> = arrayOfNulls(size)
        }
    }
}
