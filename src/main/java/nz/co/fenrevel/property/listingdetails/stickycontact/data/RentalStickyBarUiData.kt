package nz.co.fenrevel.property.listingdetails.stickycontact.data

import androidx.annotation.StringRes
import nz.co.fenrevel.property.listingdetails.R

/**
 * Button types shown in the sticky rental bar; the secondary button is optional.
 */
data class RentalStickyBarUiData(
    val primaryType: ButtonType,
    val secondaryType: ButtonType?,
) {
    /**
     * Each type maps to exactly one label; the exhaustive when below fails to compile if a new
     * type is added without one.
     */
    enum class ButtonType {
        APPLY,
        BOOK,
        ENQUIRE;

        /**
         * Returns a resource id for stringResource, not the text itself.
         */
        @StringRes
        fun stringResource(): Int {
            return when (this) {
                APPLY -> R.string.apply
                BOOK -> R.string.book_a_viewing
                ENQUIRE -> R.string.email_enquiry
            }
        }
    }
}
