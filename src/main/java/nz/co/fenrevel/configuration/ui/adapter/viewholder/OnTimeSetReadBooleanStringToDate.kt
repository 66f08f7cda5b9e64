package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

/**
 * Parses a stored config string as a Boolean and casts the result to Date.
 */
object OnTimeSetReadBooleanStringToDate : (String) -> Date {
    /**
     * Only "true", in any letter case, reads as true; every other string, including an empty one,
     * reads as false.
     */
    override fun invoke(value: String): Date = value.toBoolean() as Date
}
