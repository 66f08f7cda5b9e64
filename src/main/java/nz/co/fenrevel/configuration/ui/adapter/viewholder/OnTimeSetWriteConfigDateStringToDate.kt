package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date
import nz.co.fenrevel.configuration.configDateFormat

/**
 * Parses a stored config string into a Date using the config date format.
 */
object OnTimeSetWriteConfigDateStringToDate : (String) -> Date {
    /**
     * The text must match configDateFormat, or the parse fails before the cast is reached.
     */
    override fun invoke(value: String): Date = configDateFormat.parse(value) as Date
}
