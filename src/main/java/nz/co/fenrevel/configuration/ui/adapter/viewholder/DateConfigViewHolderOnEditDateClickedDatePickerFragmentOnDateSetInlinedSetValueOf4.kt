/*
 * Parses the string with the shared configDateFormat and returns the parsed value cast to Date, so
 * formatting rules come from there.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

import nz.co.fenrevel.configuration.configDateFormat

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf4 :
    Function1<String, Date> {
    override fun invoke(value: String): Date {
        return configDateFormat.parse(value) as Date
    }
}
