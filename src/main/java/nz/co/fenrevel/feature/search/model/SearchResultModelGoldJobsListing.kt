/*
 * Wraps a Listing as a job-listing search row and parcels only that listing. The Creator restores
 * it with this class's class loader. The code matches SearchResultModelBronzeJobsListing, so the
 * row's class alone tells the two apart.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SearchResultModelGoldJobsListing(val listing: Listing) : SearchResultModelJobListing {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelGoldJobsListing> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelGoldJobsListing {
            // !! turns a null listing in the parcel into an exception instead of an empty row.
            return SearchResultModelGoldJobsListing(parcel.readParcelable<Listing>(SearchResultModelGoldJobsListing::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SearchResultModelGoldJobsListing?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelGoldJobsListing> = Creator()
    }
}
