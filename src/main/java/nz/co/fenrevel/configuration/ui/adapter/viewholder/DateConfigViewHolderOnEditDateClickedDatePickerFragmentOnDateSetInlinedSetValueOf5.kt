/*
 * Turns any value into config text by casting it to String, without any conversion or formatting.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf5 :
    Function1<Any, String> {
    override fun invoke(value: Any): String {
        return (value as String)
    }
}
