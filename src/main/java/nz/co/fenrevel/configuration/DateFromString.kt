package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Cast the raw string to a Date
 */
object DateFromString : (String) -> Date {
    override fun invoke(value: String): Date  {
        return (value as Date)
    }
}
