/*
 * Wraps one SearchResultPlatinumRecommendationState as a search result row and parcels it. As a
 * data class, two rows with equal state compare equal and share a hash code, unlike the
 * identity-based wrappers around it, which matters to any list diffing that uses equals.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.presentation.SearchResultPlatinumRecommendationState
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
data class SearchResultModelPlatinumRecommendations(
    val state: SearchResultPlatinumRecommendationState
) : SearchResultModel {

    /**
     * state is the only value written, so any new field needs a matching write here and a read in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(state, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelPlatinumRecommendations> {
        /**
         * Restores state with this class's class loader; !! throws if a null state was written.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultModelPlatinumRecommendations {
            return SearchResultModelPlatinumRecommendations(
                parcel.readParcelable<SearchResultPlatinumRecommendationState>(SearchResultModelPlatinumRecommendations::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SearchResultModelPlatinumRecommendations?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelPlatinumRecommendations> = Creator()
    }
}
