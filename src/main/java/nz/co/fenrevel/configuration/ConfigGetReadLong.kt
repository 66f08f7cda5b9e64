/*
 * Parses stored text into a Long; malformed text throws NumberFormatException.
 */
package nz.co.fenrevel.configuration

internal object ConfigGetReadLong : (String) -> Any? {
    override fun invoke(value: String): Any? = value.toLong()
}
