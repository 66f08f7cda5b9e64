/*
 * Parses stored text with configDateFormat; unparsable text throws ParseException.
 */
package nz.co.fenrevel.configuration

/**
 * Reads a stored string as a Date value before it is overwritten.
 */
internal object ConfigSetReadDate : (String) -> Any? {
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
