/*
 * Bundles a list of listings with a total count and a truncation flag as one full-span result. It
 * is parcelled as a length-prefixed list followed by the two scalars, and the reader depends on
 * that exact layout: count, each listing, total, then flag.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SearchResultModelSuperFeatures(
    val listings: List<Listing>,
    val totalCount: Int,
    val isTotalCountTruncated: Boolean
) : SearchResultModel, IsFullSpan {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The length prefix tells the reader how many listings follow, and an empty list writes
        // just 0. Example: two listings write 2, listing, listing, totalCount, flag.
        parcel.writeInt(listings.size)
        listings.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(totalCount)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isTotalCountTruncated) 1 else 0)
    }

    @Instrumented
    companion object CREATOR :
        Parcelable.Creator<SearchResultModelSuperFeatures> {

        override fun newArray(size: Int) =
            arrayOfNulls<SearchResultModelSuperFeatures>(size)

        override fun createFromParcel(parcel: Parcel): SearchResultModelSuperFeatures {
            val size = parcel.readInt()
            val listings = ArrayList<Listing>(size)
            (0 until size).forEach {
                listings.add(parcel.readParcelable(
                    SearchResultModelSuperFeatures::class.java.classLoader))
            }
            // Arguments are evaluated in the order written, so totalCount is read before the flag,
            // matching writeToParcel.
            return SearchResultModelSuperFeatures(
                listings = listings,
                totalCount = parcel.readInt(),
                isTotalCountTruncated = parcel.readInt() != 0
            )
        }
    }
}
