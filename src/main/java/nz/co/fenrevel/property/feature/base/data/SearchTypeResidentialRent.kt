/*
 * Residential rent search with pager index 1 and category "4233". Its parcel form is one int, and
 * reading it back yields a new equal instance.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeResidentialRent : SearchType(1, "4233") {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_rent"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeResidentialRent> {
        override fun createFromParcel(parcel: Parcel): SearchTypeResidentialRent {
            // Reads the int that writeToParcel wrote, so the write and read each move the parcel
            // by one int.
            parcel.readInt()
            return SearchTypeResidentialRent()
        }

        override fun newArray(size: Int): Array<SearchTypeResidentialRent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeResidentialRent> = Creator()
    }
}
