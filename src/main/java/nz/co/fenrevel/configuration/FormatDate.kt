/*
 * Formats with configDateFormat, the same pattern that ConfigSetReadDate parses back.
 */
package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Formats a Date value as its stored string.
 */
object FormatDate : (Any) -> String {
    override fun invoke(value: Any): String = configDateFormat.format(value as Date)
}
