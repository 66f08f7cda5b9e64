/*
 * Formats a Date with configDateFormat, the same format ReadDate parses.
 */
package nz.co.fenrevel.configuration

import java.util.Date

@PublishedApi
internal object WriteDate : (Any) -> String {
    override fun invoke(value: Any): String = configDateFormat.format(value as Date)
}
