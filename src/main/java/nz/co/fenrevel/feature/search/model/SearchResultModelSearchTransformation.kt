/*
 * Wraps a display state and two optional query identifiers as one full-span search result that can
 * be written to and rebuilt from a Parcel. writeToParcel and createFromParcel must handle the
 * three fields in the same order: state, searchQueryId, then autoJumpLoggedTappedSqid.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.search.api.model.presentation.experiments.TransformationDisplayState
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
class SearchResultModelSearchTransformation(
    private val displayState: TransformationDisplayState,
    val searchQueryId: String?,
    var autoJumpLoggedTappedSqid: String?
) : SearchResultModel, IsFullSpan {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(displayState, flags)
        parcel.writeString(searchQueryId)
        parcel.writeString(autoJumpLoggedTappedSqid)
    }

    @Instrumented
    companion object CREATOR :
        Parcelable.Creator<SearchResultModelSearchTransformation> {
        /**
         * Reads in the order written, passing this class's loader so the nested state's class can
         * be resolved.
         */
        override fun createFromParcel(parcel: Parcel) =
            SearchResultModelSearchTransformation(
                parcel.readParcelable(
                    SearchResultModelSearchTransformation::class.java.classLoader
                ),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SearchResultModelSearchTransformation>(size)
    }
}
