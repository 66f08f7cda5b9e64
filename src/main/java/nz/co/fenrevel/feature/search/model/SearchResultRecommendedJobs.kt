/*
 * One shared full-span result with no fields. Its parcel form is a single int, and reading it back
 * yields the same object rather than a copy.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
object SearchResultRecommendedJobs : SearchResultModel, IsFullSpan {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchResultRecommendedJobs> = Creator

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Instrumented
    object Creator : Parcelable.Creator<SearchResultRecommendedJobs> {
        override fun createFromParcel(parcel: Parcel): SearchResultRecommendedJobs {
            // The value is discarded, but reading it moves the parcel's position past the int that
            // writeToParcel wrote.
            parcel.readInt()
            return SearchResultRecommendedJobs
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchResultRecommendedJobs>(size)
    }
}
