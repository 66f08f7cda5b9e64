package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

/**
 * Parses a stored config string as a Long and casts the result to Date.
 */
object OnTimeSetReadLongStringToDate : (String) -> Date {
    /**
     * Throws NumberFormatException when the text is not a base-10 Long, for example "12a" or an
     * empty string.
     */
    override fun invoke(value: String): Date = value.toLong() as Date
}
