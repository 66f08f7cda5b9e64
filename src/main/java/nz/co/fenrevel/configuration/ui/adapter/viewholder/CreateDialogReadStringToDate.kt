package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date
import nz.co.fenrevel.configuration.configDateFormat

/**
 * Reads a stored config string as a Date in the config date format, in which dates are stored.
 */
object CreateDialogReadStringToDate : (String) -> Date {
    override fun invoke(value: String): Date = configDateFormat.parse(value)
}
