/*
 * Writes a value as config text by casting it to Long and calling toString, so 42L gives "42".
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf6 :
    Function1<Any, String> {
    override fun invoke(value: Any): String {
        return (value as Long).toString()
    }
}
