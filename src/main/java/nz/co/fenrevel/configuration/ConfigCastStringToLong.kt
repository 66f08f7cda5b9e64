/*
 * Parses decimal text into a Long; non-numeric text throws NumberFormatException.
 */
package nz.co.fenrevel.configuration

internal object ConfigCastStringToLong : (String) -> Long {
    override fun invoke(value: String): Long = value.toLong()
}
