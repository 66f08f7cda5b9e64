/*
 * Turns a Long into its decimal text; other types throw ClassCastException.
 */
package nz.co.fenrevel.configuration

/**
 * Writes a Long value as the string that ConfigSetReadLong reads back.
 */
internal object ConfigSetWriteLong : (Any) -> String {
    override fun invoke(value: Any): String = (value as Long).toString()
}
