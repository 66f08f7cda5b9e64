/*
 * Gives "true" or "false"; non-Boolean values throw ClassCastException.
 */
package nz.co.fenrevel.configuration

/**
 * Formats a Boolean value as its stored string.
 */
object FormatBoolean : (Any) -> String {
    override fun invoke(value: Any): String = (value as Boolean).toString()
}
