/*
 * Rural search with pager index 3 and category "5745". It writes one marker int to a parcel and
 * reads it back.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeRural : SearchType(3, "5745") {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_rural"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeRural> {
        override fun createFromParcel(parcel: Parcel): SearchTypeRural {
            // Drops the marker int to keep the parcel aligned, then creates a new stateless
            // instance.
            parcel.readInt()
            return SearchTypeRural()
        }

        override fun newArray(size: Int): Array<SearchTypeRural?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeRural> = Creator()
    }
}
