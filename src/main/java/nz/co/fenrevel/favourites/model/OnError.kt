/*
 * Wraps a throwable as an update-favourites event and parcels it using Java serialization.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnError(private val throwable: Throwable) : UpdateFavouritesViewEvent(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable serializes the whole throwable object graph, including its cause and
        // stack trace, so every object it reaches must be serializable.
        dest.writeSerializable(throwable)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnError> = object : Parcelable.Creator<OnError> {
            // Casts the deserialized object back to Throwable; a null read fails this non-null
            // cast.
            override fun createFromParcel(parcel: Parcel): OnError = OnError(parcel.readSerializable() as Throwable)

            override fun newArray(size: Int): Array<OnError?> = arrayOfNulls(size)
        }
    }
}
