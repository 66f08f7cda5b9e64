/*
 * Lets a sponsored listing travel through a Parcel alongside other search result models. The only
 * state is the wrapped listing, written as a nested Parcelable and read back by CREATOR with this
 * class's class loader.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Wrapper for a sponsored [Listing], so it can be included in the search result list as a [SearchResultModel].
 */
data class SearchResultSponsoredListing(
    val listing: Listing
) : SearchResultModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultSponsoredListing> = object : Parcelable.Creator<SearchResultSponsoredListing> {
            // Reads back the one value that writeToParcel wrote. A null read fails on the !!
            // rather than building a wrapper without a listing.
            override fun createFromParcel(source: Parcel): SearchResultSponsoredListing =
                SearchResultSponsoredListing(source.readParcelable<Listing>(SearchResultSponsoredListing::class.java.classLoader)!!)
            override fun newArray(size: Int): Array<SearchResultSponsoredListing?> = arrayOfNulls(size)
        }
    }
}
