/*
 * Residential sale search using SearchType's defaults, pager index 0 and category "3399". It
 * parcels as one marker int and carries no state.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcel
import android.os.Parcelable

class SearchTypeResidentialSale : SearchType() {
    override fun describeContents(): Int = 0
    override fun toString(): String = "search_type_sale"
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeResidentialSale> {
        override fun createFromParcel(parcel: Parcel): SearchTypeResidentialSale {
            // Consumes and ignores the marker int before returning a new instance, which equals
            // any other of this class.
            parcel.readInt()
            return SearchTypeResidentialSale()
        }

        override fun newArray(size: Int): Array<SearchTypeResidentialSale?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeResidentialSale> = Creator()
    }
}
