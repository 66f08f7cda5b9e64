package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Convert a Date to a String
 */
object TextFromDate : (Any) -> String {
    /**
     * Must use configDateFormat so that ParsedDate can parse the result back.
     */
    override fun invoke(value: Any): String {
        val date = value as Date
        return configDateFormat.format(date)
    }
}
