package nz.co.fenrevel.configuration

/**
 * Formats a Boolean value as a string.
 */
@Suppress("UNCHECKED_CAST")
object BooleanToString : (Any) -> String {
    /**
     * Produces exactly "true" or "false", which the Boolean parser reads back.
     */
    override fun invoke(value: Any): String = (value as Boolean).toString()
}

/**
 * Writes "true" or "false", which is what the Boolean parser accepts.
 */
fun Config.setValueOfBooleanToString(value: Any): String {
    return (value as Boolean).toString()
}
