/*
 * Returns a String value unchanged; other types throw ClassCastException.
 */
package nz.co.fenrevel.configuration

/**
 * Formats a String value as its stored string.
 */
object FormatString : (Any) -> String {
    override fun invoke(value: Any): String = value as String
}
