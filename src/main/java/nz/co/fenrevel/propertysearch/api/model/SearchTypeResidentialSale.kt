/*
 * Defines the residential sale search type. Unlike its siblings, it calls SearchType with no
 * arguments, so the base class's own defaults apply. It keeps no state, and its parcel form is a
 * single int.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property search type for *Residential* category
 */
class SearchTypeResidentialSale : SearchType() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Returns a constant, so every instance prints the same text.
     */
    override fun toString(): String {
        return "search_type_sale"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeResidentialSale> =
            object : Parcelable.Creator<SearchTypeResidentialSale> {
                override fun createFromParcel(parcel: Parcel): SearchTypeResidentialSale {
                    parcel.readInt()
                    return SearchTypeResidentialSale()
                }

                override fun newArray(size: Int): Array<SearchTypeResidentialSale?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
