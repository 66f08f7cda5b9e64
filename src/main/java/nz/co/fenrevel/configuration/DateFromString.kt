package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Parse the raw string as a Date in the config date format, in which dates are stored
 */
object DateFromString : (String) -> Date {
    override fun invoke(value: String): Date  {
        return configDateFormat.parse(value)
    }
}
