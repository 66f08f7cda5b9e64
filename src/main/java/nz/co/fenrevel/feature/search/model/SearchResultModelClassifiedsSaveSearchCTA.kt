/*
 * Stateless search row, typed as a job-listing model, that still round-trips through a Parcel by
 * writing and reading one int. Every unparcel builds a fresh instance, so identity is not kept
 * across a round trip and instances are interchangeable.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing

@Instrumented
class SearchResultModelClassifiedsSaveSearchCTA : SearchResultModelJobListing {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // Placeholder value; the model carries no state
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelClassifiedsSaveSearchCTA> {
        /**
         * Must read exactly the one int that was written, so positions stay aligned for any data
         * that follows in the same parcel.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultModelClassifiedsSaveSearchCTA {
            parcel.readInt() // Consumes the placeholder written in writeToParcel
            return SearchResultModelClassifiedsSaveSearchCTA()
        }

        /**
         * Backs Parcel array reads; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SearchResultModelClassifiedsSaveSearchCTA?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelClassifiedsSaveSearchCTA> = Creator()
    }
}
