/*
 * Holds lists of Parcelable items keyed by page number and can write them to a Parcel. The parcel
 * holds the element class name, then the entry count, then one page number and item array per
 * entry. `CREATOR` loads the class from that name and passes it to the reading constructor, whose
 * class loader is then used to read each array.
 */
package nz.co.fenrevel.property.feature.search.util.bungy

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat

class ParcelableSparseArrayCompatList<T : Parcelable> : SparseArrayCompat<List<T>>, Parcelable {
    /**
     * Every public constructor sets this; the private one exists only for them to chain to.
     */
    private lateinit var theClass: Class<T>

    private constructor() : super()

    constructor(theClass: Class<T>) : this() {
        this.theClass = theClass
    }

    constructor(theClass: Class<T>, parcel: Parcel) : this() {
        this.theClass = theClass

        // The class name has already been read by `CREATOR` before this constructor runs.
        val numElements = parcel.readInt()
        for (i in 0 until numElements) {
            val pageNum = parcel.readInt()
            val array = parcel.readParcelableArray(theClass.classLoader)
            val list = array?.toList() as List<T>
            put(pageNum, list)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Save the type of the parcellable objects
        parcel.writeString(theClass.name)
        val numElements = size()
        parcel.writeInt(numElements)
        for (i in 0 until numElements) {
            // Write the page number
            parcel.writeInt(keyAt(i))
            val list = valueAt(i)
            // The list is turned into a Parcelable array because that is what
            // `writeParcelableArray` takes.
            parcel.writeParcelableArray((list as List<Parcelable>).toTypedArray(), flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableSparseArrayCompatList<*>> {
            override fun createFromParcel(source: Parcel): ParcelableSparseArrayCompatList<*> = with(source) {

                readString()!!.let {
                    Class.forName(it) as Class<Parcelable>
                }.let {
                    ParcelableSparseArrayCompatList(it, source)
                }
            }

            override fun newArray(size: Int): Array<ParcelableSparseArrayCompatList<*>?> {
                return arrayOfNulls(size)
            }

        }
    }
}
