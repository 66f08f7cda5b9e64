/*
 * Converts a configuration value known to be Boolean into its text form.
 */
package nz.co.fenrevel.configuration

internal object ConfigBooleanValueToString : (Any) -> String {
    override fun invoke(value: Any): String = (value as Boolean).toString()
}
