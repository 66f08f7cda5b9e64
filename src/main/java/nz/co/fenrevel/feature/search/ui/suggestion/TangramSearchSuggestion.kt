/*
 * Wraps a SearchSuggestionItem so the floating search view can treat it as a suggestion. Only the
 * item is written to a parcel, and CREATOR rebuilds the wrapper from it using this class's class
 * loader.
 */
package nz.co.fenrevel.feature.search.ui.suggestion

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.norbenex.floatingsearchview.suggestions.model.SearchSuggestion

internal data class TangramSearchSuggestion(val item: SearchSuggestionItem) : SearchSuggestion, Parcelable {

    override fun getBody(): String {
        // A null body is shown as an empty string.
        return item.body ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(item, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TangramSearchSuggestion> =
            object : Parcelable.Creator<TangramSearchSuggestion> {

                override fun createFromParcel(parcel: Parcel): TangramSearchSuggestion {
                    // The !! throws if the parcel holds a null item.
                    return TangramSearchSuggestion(parcel.readParcelable<SearchSuggestionItem>(TangramSearchSuggestion::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<TangramSearchSuggestion?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
