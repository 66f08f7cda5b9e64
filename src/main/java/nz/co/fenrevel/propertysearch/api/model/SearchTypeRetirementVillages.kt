/*
 * Defines the retirement villages search type with fixed constructor values for SearchType. It
 * adds no fields, so parcelling round-trips through one written int and CREATOR simply returns a
 * new instance.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property search type for *Retirement Villages*
 */
class SearchTypeRetirementVillages : SearchType(
    6,
    "0350-9017-"
) {
    /**
     * Returns 0 because nothing written to the parcel needs special handling such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "search_type_retirement_villages"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeRetirementVillages> =
            object : Parcelable.Creator<SearchTypeRetirementVillages> {
                override fun createFromParcel(parcel: Parcel): SearchTypeRetirementVillages {
                    parcel.readInt()
                    return SearchTypeRetirementVillages()
                }

                override fun newArray(size: Int): Array<SearchTypeRetirementVillages?> =
                    arrayOfNulls(size)
            }
    }
}
