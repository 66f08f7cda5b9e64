/*
 * Formats a Date configuration value as text using the shared configDateFormat.
 */
package nz.co.fenrevel.configuration

import java.util.Date

internal object ConfigDateValueToString : (Any) -> String {
    override fun invoke(value: Any): String = configDateFormat.format(value as Date)
}
