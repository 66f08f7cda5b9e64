package nz.norbenex.floatingsearchview.suggestions.model

import android.os.Parcelable

/** An entry of the floating search view's suggestion list. */
interface SearchSuggestion : Parcelable {
    /** The text that the suggestion row shows. */
    fun getBody(): String
}
