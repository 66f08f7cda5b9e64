/*
 * Wraps a Listing as a parcelable search result: writeToParcel stores only the listing, and
 * CREATOR reads it back to rebuild the wrapper, so both must stay in step.
 */
package nz.co.fenrevel.search.api.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.Listing

class SearchResultModelListing(
    val listing: Listing
) : SearchResultModel {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultModelListing> {
            override fun createFromParcel(parcel: Parcel) =
                SearchResultModelListing(
                    parcel.readParcelable<Listing>(SearchResultModelListing::class.java.classLoader) as Listing
                )

            override fun newArray(size: Int) = arrayOfNulls<SearchResultModelListing>(size)
        }
    }
}
