/*
 * Parses text in the config date format into a Date.
 */
package nz.co.fenrevel.configuration

import java.util.Date

object ParsedDate : (String) -> Date {
    override fun invoke(value: String): Date  {
        return (configDateFormat.parse(value) as Date)
    }
}
