/*
 * Full-span search row holding a suggested query string, an optional searchQueryId and the mutable
 * didYouMeanLoggedTappedSqid. All three are parcelled as strings in a fixed order, and
 * createFromParcel reads them back in that same order, so the current value of the mutable field
 * survives a round trip.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

/**
 * didYouMeanLoggedTappedSqid is a var, unlike the other two fields, so it can change after
 * construction.
 */
@Instrumented
class SearchResultModelDidYouMean(
    val didYouMean: String,
    val searchQueryId: String?,
    var didYouMeanLoggedTappedSqid: String?
) : SearchResultModel, IsFullSpan {

    /**
     * Write order must match the read order in createFromParcel: didYouMean, searchQueryId, then
     * didYouMeanLoggedTappedSqid.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(didYouMean)
        dest.writeString(searchQueryId)
        dest.writeString(didYouMeanLoggedTappedSqid)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelDidYouMean> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelDidYouMean {
            // Only didYouMean is asserted with !!; the two nullable strings may come back as null.
            return SearchResultModelDidYouMean(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchResultModelDidYouMean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelDidYouMean> = Creator()
    }
}
