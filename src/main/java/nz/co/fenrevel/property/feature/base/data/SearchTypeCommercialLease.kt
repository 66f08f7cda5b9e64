/*
 * Commercial lease search with pager index 5 and category "5747". It has no per-instance state, so
 * parcelling stores only one marker int.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeCommercialLease : SearchType(5, "5747") {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_commercial_for_lease"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeCommercialLease> {
        override fun createFromParcel(parcel: Parcel): SearchTypeCommercialLease {
            // Reads and discards the marker int so the parcel stays aligned, then returns a new
            // instance.
            parcel.readInt()
            return SearchTypeCommercialLease()
        }

        override fun newArray(size: Int): Array<SearchTypeCommercialLease?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeCommercialLease> = Creator()
    }
}
