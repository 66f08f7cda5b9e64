package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Formats a Date value as its stored string.
 */
object FormatDate : (Any) -> String {
    override fun invoke(it: Any): String = configDateFormat.format(it as Date)
}
