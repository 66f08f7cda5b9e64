/*
 * Turns a Date setting into its stored string using configDateFormat; the value must be a Date or
 * the cast throws.
 */
package nz.co.fenrevel.configuration

import java.util.Date

fun Config.setValueOfDateToString(value: Any): String {
    return configDateFormat.format(value as Date)
}
