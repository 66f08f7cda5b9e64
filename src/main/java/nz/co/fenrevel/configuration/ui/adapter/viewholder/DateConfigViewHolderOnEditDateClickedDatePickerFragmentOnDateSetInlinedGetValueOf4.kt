/*
 * Turns a config string into a Date by passing it to the shared configDateFormat's parse and
 * casting what comes back to Date.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

import nz.co.fenrevel.configuration.configDateFormat

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedGetValueOf4 :
    Function1<String, Date> {
    override fun invoke(value: String): Date {
        return configDateFormat.parse(value) as Date
    }
}
