/*
 * Turns a Boolean into "true" or "false"; other types throw ClassCastException.
 */
package nz.co.fenrevel.configuration

/**
 * Writes a Boolean value as the string that ConfigSetReadBoolean reads back.
 */
internal object ConfigSetWriteBoolean : (Any) -> String {
    override fun invoke(value: Any): String = (value as Boolean).toString()
}
