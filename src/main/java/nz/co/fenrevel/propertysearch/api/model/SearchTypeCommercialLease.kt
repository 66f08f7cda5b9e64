/*
 * Represents the commercial lease search type, on form tab 4. It has no state of its own, so
 * parcelling writes a single marker int and reading discards it and builds a fresh instance, which
 * equals the original.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

class SearchTypeCommercialLease : SearchType(4, "5747") {

    override fun toString(): String = "search_type_commercial_for_lease"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeCommercialLease> {

        override fun createFromParcel(parcel: Parcel): SearchTypeCommercialLease {
            parcel.readInt()
            return SearchTypeCommercialLease()
        }

        override fun newArray(size: Int): Array<SearchTypeCommercialLease?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeCommercialLease> = SearchTypeCommercialLease.Creator()

    }

}
