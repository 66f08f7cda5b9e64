/*
 * Represents the commercial sale search type on form tab 3. Being stateless, it parcels as one
 * marker int that createFromParcel ignores, returning a new, equal instance.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

class SearchTypeCommercialSale : SearchType(3, "5746") {

    override fun toString(): String = "search_type_commercial_for_sale"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeCommercialSale> {

        override fun createFromParcel(parcel: Parcel): SearchTypeCommercialSale {
            // The marker must be consumed so the parcel position stays aligned.
            parcel.readInt()
            return SearchTypeCommercialSale()
        }

        override fun newArray(size: Int): Array<SearchTypeCommercialSale?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeCommercialSale> = SearchTypeCommercialSale.Creator()
    }

}
