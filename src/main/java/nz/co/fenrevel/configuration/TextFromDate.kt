package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Convert a Date to a String
 */
object TextFromDate : (Any) -> String {
    /**
     * Must use configDateFormat so that ParsedDate can parse the result back.
     */
    override fun invoke(it: Any): String {
        val v = it as Date
        return configDateFormat.format(v)
    }
}
