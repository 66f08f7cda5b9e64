/*
 * Holds optional title, subtitle and button text for a full-span footer result, parcelled as three
 * strings in declaration order. All fields default to null, and null strings come back as null
 * after the round trip.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
data class SearchResultOnlyNewFooterState(
    val title: String? = null,
    val subTitle: String? = null,
    val buttonText: String? = null
) : SearchResultModel, IsFullSpan {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultOnlyNewFooterState> = Creator
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(buttonText)
    }

    @Instrumented
    object Creator : Parcelable.Creator<SearchResultOnlyNewFooterState> {
        /**
         * Reads are positional, so the three reads must stay in the order writeToParcel writes
         * title, subTitle, buttonText.
         */
        override fun createFromParcel(source: Parcel): SearchResultOnlyNewFooterState =
            SearchResultOnlyNewFooterState(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<SearchResultOnlyNewFooterState?> = arrayOfNulls(size)
    }
}
