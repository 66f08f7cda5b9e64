/*
 * Listing categories, each with a display value that fromValue parses back and getFilterChipText
 * shows.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import android.content.Context
import nz.co.fenrevel.watchlist.R

enum class Vertical(val value: String) {
    ALL("All"),
    PROPERTY("Property"),
    MOTORS("Motors"),
    MARKETPLACE("Marketplace"),
    JOBS("Jobs");

    companion object {
        // Case-insensitive match on the display value; unknown values fall back to ALL
        fun fromValue(value: String): Vertical {
            return entries.firstOrNull {
                it.value.equals(value, ignoreCase = true)
            } ?: ALL
        }

        /**
         * For ALL, returns the sheet title alone. Otherwise it appends the value, so MOTORS gives
         * the title followed by ": Motors".
         */
        fun getFilterChipText(vertical: Vertical, context: Context): String {
            val resources = context.getString(R.string.refine_category_bottom_sheet_title)
            return if (vertical == ALL) {
                resources
            } else {
                "$resources: ${vertical.value}"
            }
        }
    }
}
