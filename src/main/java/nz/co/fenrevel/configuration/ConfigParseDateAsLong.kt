/*
 * Parses stored text with configDateFormat and returns the Date as epoch milliseconds.
 */
package nz.co.fenrevel.configuration

internal object ConfigParseDateAsLong : (String) -> Long {
    override fun invoke(value: String): Long = configDateFormat.parse(value).time
}
