/*
 * Flatmates-wanted search with pager index 2 and category "2975". Parcelling writes one int and
 * rebuilds a new stateless instance on read.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeFlatmatesWanted : SearchType(2, "2975") {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_flatmates_wanted"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeFlatmatesWanted> {
        override fun createFromParcel(parcel: Parcel): SearchTypeFlatmatesWanted {
            // Skips the marker int so that later reads from the same parcel start at the right
            // position.
            parcel.readInt()
            return SearchTypeFlatmatesWanted()
        }

        override fun newArray(size: Int): Array<SearchTypeFlatmatesWanted?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeFlatmatesWanted> = Creator()
    }
}
