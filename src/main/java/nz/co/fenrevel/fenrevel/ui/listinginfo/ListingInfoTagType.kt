/*
 * Defines the closed set of tag kinds, each fixing its pill colours and the text shown when the
 * caller gives none.
 */
package nz.co.fenrevel.fenrevel.ui.listinginfo

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900

sealed class ListingInfoTagType(val backgroundColor: Color, val textColor: Color) {
    abstract val defaultText: String

    /**
     * The default text is the preformatted label, such as one from formatListingInfoTimeAgo, and
     * may be empty.
     */
    data class TimeAgo(val timeAgo: String) : ListingInfoTagType(backgroundColor = bluffoyster20, textColor = bluffoyster900) {
        override val defaultText = timeAgo
    }

    data class PriceDrop(val label: String? = null) :
        ListingInfoTagType(backgroundColor = blurple400, textColor = Color.White) {
        /**
         * A null or blank label falls back to the fixed "Price drop" text; MethodOfSaleUpdate
         * below does the same with its own default.
         */
        override val defaultText = label.takeIf { !it.isNullOrBlank() } ?: "Price drop"
    }

    data class MethodOfSaleUpdate(val label: String? = null) :
        ListingInfoTagType(backgroundColor = blurple400, textColor = Color.White) {
        override val defaultText = label.takeIf { !it.isNullOrBlank() } ?: "Method of sale update"
    }

    data object Viewed :
        ListingInfoTagType(
            backgroundColor = Color(0xFFE7E8FB),
            textColor = blurple400,
        ) {
        override val defaultText = "Viewed"
    }
}
