package nz.co.fenrevel.configuration.ui.adapter.viewholder

object DateConfigViewHolderOnEditDateClickedDatePickerFragmentOnDateSetInlinedSetValueOf6 :
    Function1<Any, String> {
    override fun invoke(it: Any): String {
        // Stored as the decimal text of the Long, which toLong can read back.
        return (it as Long).toString()
    }
}
