/*
 * Hands back the stored text itself, unchanged, as the value.
 */
package nz.co.fenrevel.configuration

/**
 * Reads a stored string as a String value before it is overwritten.
 */
internal object ConfigSetReadString : (String) -> Any? {
    override fun invoke(value: String): Any? = value
}
