/*
 * Holds an optional title and subtitle for a full-span header result, parcelled as two strings in
 * declaration order. Both default to null, and a null string is read back as null.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
data class SearchResultOnlyNewHeaderState(
    val title: String? = null,
    val subTitle: String? = null
) : SearchResultModel, IsFullSpan {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultOnlyNewHeaderState> = Creator
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
    }

    @Instrumented
    object Creator : Parcelable.Creator<SearchResultOnlyNewHeaderState> {
        /**
         * Reads are positional: swapping the order here or in writeToParcel would put the subtitle
         * into the title.
         */
        override fun createFromParcel(source: Parcel): SearchResultOnlyNewHeaderState =
            SearchResultOnlyNewHeaderState(source.readString(), source.readString())

        override fun newArray(size: Int): Array<SearchResultOnlyNewHeaderState?> = arrayOfNulls(size)
    }
}
