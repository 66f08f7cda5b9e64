/*
 * Parses the string with toLong, which throws NumberFormatException on non-numeric text, then
 * casts the resulting Long to Date.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import java.util.Date

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf2 :
    Function1<String, Date> {
    override fun invoke(value: String): Date {
        return (value.toLong() as Date)
    }
}
