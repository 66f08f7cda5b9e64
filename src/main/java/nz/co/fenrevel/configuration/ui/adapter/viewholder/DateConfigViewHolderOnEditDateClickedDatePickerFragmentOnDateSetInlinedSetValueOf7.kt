package nz.co.fenrevel.configuration.ui.adapter.viewholder

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf7 :
    Function1<Any, String> {
    override fun invoke(it: Any): String {
        // Stored as "true" or "false", the text that toBoolean reads back.
        return (it as Boolean).toString()
    }
}
