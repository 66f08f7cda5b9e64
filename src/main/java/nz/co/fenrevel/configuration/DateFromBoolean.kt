package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Parse the string as a Boolean and cast it to a Date
 */
object DateFromBoolean : (String) -> Date {
    override fun invoke(value: String): Date = (value.toBoolean() as Date)
}
