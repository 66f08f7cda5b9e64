/*
 * Casts the value to Date and formats it with the shared configDateFormat, so the text layout is
 * whatever that format defines.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

import nz.co.fenrevel.configuration.configDateFormat

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf8 :
    Function1<Any, String> {
    override fun invoke(value: Any): String {
        return configDateFormat.format(value as Date)
    }
}
