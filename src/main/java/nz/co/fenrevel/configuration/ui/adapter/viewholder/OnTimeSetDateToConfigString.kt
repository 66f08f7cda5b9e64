package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date
import nz.co.fenrevel.configuration.configDateFormat

/**
 * Formats a Date value into its config string using the config date format.
 */
object OnTimeSetDateToConfigString : (Any) -> String {
    /**
     * The value must be a Date; any other type throws ClassCastException before formatting.
     */
    override fun invoke(value: Any): String = configDateFormat.format(value as Date)
}
