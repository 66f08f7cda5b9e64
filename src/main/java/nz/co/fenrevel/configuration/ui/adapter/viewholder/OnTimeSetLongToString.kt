package nz.co.fenrevel.configuration.ui.adapter.viewholder

/**
 * Writes a Long value back to its config string.
 */
object OnTimeSetLongToString : (Any) -> String {
    /**
     * The value must be a Long; for example, 1500 is written as "1500".
     */
    override fun invoke(value: Any): String = (value as Long).toString()
}
