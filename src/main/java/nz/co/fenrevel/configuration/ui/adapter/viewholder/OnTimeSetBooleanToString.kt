package nz.co.fenrevel.configuration.ui.adapter.viewholder

/**
 * Writes a Boolean value back to its config string.
 */
object OnTimeSetBooleanToString : (Any) -> String {
    /**
     * The value must be a Boolean; it is written as "true" or "false".
     */
    override fun invoke(value: Any): String = (value as Boolean).toString()
}
