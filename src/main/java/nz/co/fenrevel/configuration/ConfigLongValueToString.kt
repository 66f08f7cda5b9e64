/*
 * Converts a configuration value known to be Long into decimal text.
 */
package nz.co.fenrevel.configuration

internal object ConfigLongValueToString : (Any) -> String {
    override fun invoke(value: Any): String = (value as Long).toString()
}
