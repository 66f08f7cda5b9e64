/*
 * Adds Parcelable support to an ArrayList: writeToParcel writes the elements as a typed list, and
 * the parcel constructor reads them back with the subclass's creator.
 */
package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class ParcelableList<T : Parcelable>() : ArrayList<T>(), Parcelable {

    constructor(parcelIn: Parcel) : this() {
        // getTypeCreator runs here, before subclass fields are initialized, so overrides must not
        // depend on them.
        parcelIn.readTypedList(this, getTypeCreator())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(this)
    }

    // Creator used to read the list's elements back from a parcel.
    abstract fun getTypeCreator(): Parcelable.Creator<T>
}
