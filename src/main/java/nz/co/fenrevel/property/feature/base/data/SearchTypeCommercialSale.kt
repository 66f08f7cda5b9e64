/*
 * Commercial sale search with pager index 4 and category "5746". It parcels as a single marker
 * int, because no instance holds any state.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeCommercialSale : SearchType(4, "5746") {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_commercial_for_sale"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeCommercialSale> {
        override fun createFromParcel(parcel: Parcel): SearchTypeCommercialSale {
            // Consumes the int that writeToParcel wrote before building a fresh instance, keeping
            // the parcel read position aligned.
            parcel.readInt()
            return SearchTypeCommercialSale()
        }

        override fun newArray(size: Int): Array<SearchTypeCommercialSale?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeCommercialSale> = Creator()
    }
}
