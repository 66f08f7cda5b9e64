/*
 * Formats a Date value as text via configDateFormat for storage.
 */
package nz.co.fenrevel.configuration

import java.util.Date

internal object ConfigSetWriteDate : (Any) -> String {
    override fun invoke(value: Any): String = configDateFormat.format(value as Date)
}
