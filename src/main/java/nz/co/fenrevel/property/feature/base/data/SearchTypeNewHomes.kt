/*
 * New-homes search with pager index -99 and category "0350-5748-3399-". Like its siblings, it
 * parcels as one marker int with no state.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeNewHomes : SearchType(-99, "0350-5748-3399-") {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_new_homes"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeNewHomes> {
        override fun createFromParcel(parcel: Parcel): SearchTypeNewHomes {
            // Discards the marker int to match writeToParcel; every instance is alike, so a new
            // one is returned.
            parcel.readInt()
            return SearchTypeNewHomes()
        }

        override fun newArray(size: Int): Array<SearchTypeNewHomes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeNewHomes> = Creator()
    }
}
