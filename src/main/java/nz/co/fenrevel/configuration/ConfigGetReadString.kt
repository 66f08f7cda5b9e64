/*
 * Identity read transform that returns the stored string unchanged.
 */
package nz.co.fenrevel.configuration

internal object ConfigGetReadString : (String) -> Any? {
    override fun invoke(value: String): Any? = value
}
