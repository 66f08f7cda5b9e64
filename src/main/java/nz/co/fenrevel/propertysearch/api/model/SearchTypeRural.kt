/*
 * Defines the rural search type by passing fixed values to SearchType. It holds no state of its
 * own, so CREATOR rebuilds it from nothing more than the single int that writeToParcel writes.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property search type for *Rural* category
 */
class SearchTypeRural : SearchType(
    5,
    "5745"
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "search_type_rural"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeRural> =
            object : Parcelable.Creator<SearchTypeRural> {
                override fun createFromParcel(parcel: Parcel): SearchTypeRural {
                    parcel.readInt()
                    return SearchTypeRural()
                }

                // Creates a typed array of nulls for the parcel framework to fill.
                override fun newArray(size: Int): Array<SearchTypeRural?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
