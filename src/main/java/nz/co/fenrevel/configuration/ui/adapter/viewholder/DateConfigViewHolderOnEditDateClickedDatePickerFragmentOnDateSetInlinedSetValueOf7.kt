/*
 * Casts the value to Boolean and writes it as text, so true becomes "true" and false "false".
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf7 :
    Function1<Any, String> {
    override fun invoke(value: Any): String {
        return (value as Boolean).toString()
    }
}
