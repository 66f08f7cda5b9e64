/*
 * Makes a sparse array of Parcelable lists writable to a Parcel. writeToParcel writes the element
 * class name, then the entry count, then each key followed by its list as a Parcelable array.
 * CREATOR reads the class name and loads the class, then hands the rest of the parcel to the
 * secondary constructor, which reads the entries in the same order.
 */
package nz.co.fenrevel.property.feature.searchresults.util.bungy

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat

class ParcelableSparseArrayCompatList<out T : Parcelable> private constructor() : SparseArrayCompat<@UnsafeVariance List<T>>(),
    Parcelable {
    /**
     * Its name is written for CREATOR, and its class loader is used when the arrays are read back.
     */
    private lateinit var theClass: Class<@UnsafeVariance T>

    constructor(theClass: Class<@UnsafeVariance T>) : this() {
        this.theClass = theClass
    }

    /**
     * Expects the parcel positioned just after the class name, which CREATOR has already consumed.
     */
    constructor(theClass: Class<T>, parcel: Parcel) : this() {
        this.theClass = theClass
        val size = parcel.readInt()
        for (i in 0 until size) {
            val key = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            val value = parcel.readParcelableArray(theClass.classLoader)?.toList() as List<T>
            put(key, value)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theClass.name)
        val size = size()
        parcel.writeInt(size)

        for (i in 0 until size) {
            parcel.writeInt(keyAt(i))
            // Each list is copied into an array because it is written with writeParcelableArray
            // and read back with readParcelableArray.
            val copyMessages = (valueAt(i) as List<Parcelable>).toTypedArray()
            parcel.writeParcelableArray(copyMessages, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableSparseArrayCompatList<*>> {
            override fun createFromParcel(source: Parcel): ParcelableSparseArrayCompatList<*> {
                // The name read here must be the first value in the parcel, matching what
                // writeToParcel writes first.
                @Suppress("UNCHECKED_CAST")
                val cls =
                    Class.forName(source.readString()!!) as Class<Parcelable>
                return ParcelableSparseArrayCompatList(
                    cls,
                    source
                )
            }

            override fun newArray(size: Int): Array<ParcelableSparseArrayCompatList<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
