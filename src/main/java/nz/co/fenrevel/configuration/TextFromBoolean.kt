package nz.co.fenrevel.configuration

/**
 * Convert a boolean value to a String
 */
object TextFromBoolean : (Any) -> String {
    /**
     * Writes "true" or "false", which toBoolean() reads back.
     */
    override fun invoke(value: Any): String = (value as Boolean).toString()
}
