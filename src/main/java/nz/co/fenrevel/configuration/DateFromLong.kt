package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Parse the string as a Long and cast it to a Date
 */
object DateFromLong : (String) -> Date {
    override fun invoke(value: String): Date = (value.toLong() as Date)
}
