package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

/**
 * Reads a stored config string as a Date by casting it directly.
 */
object CreateDialogReadStringToDate : (String) -> Date {
    override fun invoke(value: String): Date = value as Date
}
