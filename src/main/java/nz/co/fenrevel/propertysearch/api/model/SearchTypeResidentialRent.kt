/*
 * Defines the residential rent search type by passing fixed values to SearchType. It holds no
 * fields of its own, so writeToParcel and CREATOR only exchange a placeholder int.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property search type for *Residential* rent
 */
class SearchTypeResidentialRent : SearchType(
    1,
    "4233"
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "search_type_rent"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeResidentialRent> =
            object : Parcelable.Creator<SearchTypeResidentialRent> {
                override fun createFromParcel(parcel: Parcel): SearchTypeResidentialRent {
                    // Consumes the int written by writeToParcel so that later reads from a shared
                    // parcel stay aligned; the value itself is ignored.
                    parcel.readInt()
                    return SearchTypeResidentialRent()
                }

                override fun newArray(size: Int): Array<SearchTypeResidentialRent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
