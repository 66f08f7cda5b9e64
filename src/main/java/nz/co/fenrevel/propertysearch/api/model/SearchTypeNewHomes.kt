/*
 * Defines the new-homes search type as a SearchType subclass with no state beyond the fixed
 * constructor values it passes up. Parcelling writes one marker int, and CREATOR reads that int
 * back before building a fresh instance.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property search type for *New Homes*
 */
class SearchTypeNewHomes : SearchType(
    -99,
    "0350-5748-3399-"
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a fixed marker int is written, and its value carries no state.
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "search_type_new_homes"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeNewHomes> =
            object : Parcelable.Creator<SearchTypeNewHomes> {
                override fun createFromParcel(parcel: Parcel): SearchTypeNewHomes {
                    parcel.readInt()
                    return SearchTypeNewHomes()
                }

                override fun newArray(size: Int): Array<SearchTypeNewHomes?> = arrayOfNulls(size)
            }
    }
}
