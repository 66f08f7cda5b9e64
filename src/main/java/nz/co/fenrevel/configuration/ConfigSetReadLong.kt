/*
 * Parses stored text as Long; non-numeric or overflowing text throws NumberFormatException.
 */
package nz.co.fenrevel.configuration

/**
 * Reads a stored string as a Long value before it is overwritten.
 */
internal object ConfigSetReadLong : (String) -> Any? {
    override fun invoke(value: String): Any? = value.toLong()
}
