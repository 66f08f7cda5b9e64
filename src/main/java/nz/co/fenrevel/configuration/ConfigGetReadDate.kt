/*
 * Parses stored text into a Date with configDateFormat, returned untyped.
 */
package nz.co.fenrevel.configuration

internal object ConfigGetReadDate : (String) -> Any? {
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
