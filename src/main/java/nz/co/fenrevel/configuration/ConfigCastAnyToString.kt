/*
 * Casts a configuration value to String; any non-String value throws ClassCastException.
 */
package nz.co.fenrevel.configuration

internal object ConfigCastAnyToString : (Any) -> String {
    override fun invoke(value: Any): String = value as String
}
