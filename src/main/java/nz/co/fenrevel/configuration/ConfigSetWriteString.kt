/*
 * Passes a String through as it is; other types throw ClassCastException.
 */
package nz.co.fenrevel.configuration

/**
 * Writes a String value as the string that ConfigSetReadString reads back.
 */
internal object ConfigSetWriteString : (Any) -> String {
    override fun invoke(value: Any): String = value as String
}
