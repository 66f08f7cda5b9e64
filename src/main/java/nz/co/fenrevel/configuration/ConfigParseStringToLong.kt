/*
 * Parses stored decimal text into a Long, throwing NumberFormatException otherwise.
 */
package nz.co.fenrevel.configuration

internal object ConfigParseStringToLong : (String) -> Long {
    override fun invoke(value: String): Long = value.toLong()
}
