/*
 * Wraps a Listing as a job-listing search row and parcels it. The listing is the only data
 * written, and the Creator restores it with this class's class loader. Apart from the type, the
 * code matches SearchResultModelGoldJobsListing, so the class itself is what tells the two rows
 * apart.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SearchResultModelBronzeJobsListing(val listing: Listing) : SearchResultModelJobListing {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelBronzeJobsListing> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelBronzeJobsListing {
            // !! throws if a null listing was written, so a row never exists without its listing.
            return SearchResultModelBronzeJobsListing(parcel.readParcelable<Listing>(SearchResultModelBronzeJobsListing::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SearchResultModelBronzeJobsListing?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelBronzeJobsListing> = Creator()
    }
}
