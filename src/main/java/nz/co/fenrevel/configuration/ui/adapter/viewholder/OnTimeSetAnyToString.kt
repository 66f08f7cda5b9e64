package nz.co.fenrevel.configuration.ui.adapter.viewholder

/**
 * Writes a value back to its config string by casting it to String.
 */
object OnTimeSetAnyToString : (Any) -> String {
    /**
     * The value must already be a String; any other type throws ClassCastException.
     */
    override fun invoke(value: Any): String = value as String
}
