/*
 * Wraps one Listing as a job-listing search result and parcels it as a single nested Parcelable.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SearchResultModelSilverJobsListing(
    val listing: Listing
) : SearchResultModelJobListing {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    @Instrumented
    companion object CREATOR :
        Parcelable.Creator<SearchResultModelSilverJobsListing> {
        /**
         * Uses this class's loader to resolve the Listing class on read.
         */
        override fun createFromParcel(parcel: Parcel) =
            SearchResultModelSilverJobsListing(
                parcel.readParcelable(SearchResultModelSilverJobsListing::class.java.classLoader)
            )

        override fun newArray(size: Int) = arrayOfNulls<SearchResultModelSilverJobsListing>(size)
    }
}
