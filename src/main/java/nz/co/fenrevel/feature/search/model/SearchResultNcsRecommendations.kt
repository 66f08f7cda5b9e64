/*
 * Wraps a recommendations ViewState as a full-span search result, parcelled as that one nested
 * Parcelable. Because it is a data class, two instances are equal when their states are equal.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.ncs.recommendations.api.model.ViewState
import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
data class SearchResultNcsRecommendations(private val state: ViewState) : SearchResultModel, IsFullSpan {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultNcsRecommendations> = Creator
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Mirrors createFromParcel, which reads one Parcelable with this class's loader; any extra
        // write here would need a matching read there.
        dest.writeParcelable(state, flags);
    }

    @Instrumented
    object Creator : Parcelable.Creator<SearchResultNcsRecommendations> {
        override fun createFromParcel(source: Parcel): SearchResultNcsRecommendations =
            SearchResultNcsRecommendations(source.readParcelable(SearchResultNcsRecommendations::class.java.classLoader))

        override fun newArray(size: Int): Array<SearchResultNcsRecommendations?> =
            arrayOfNulls(size)
    }
}
