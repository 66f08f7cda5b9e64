/*
 * Reads stored text as a Boolean: "TRUE" gives true, while "yes" gives false.
 */
package nz.co.fenrevel.configuration

internal object ConfigGetReadBoolean : (String) -> Any? {
    override fun invoke(value: String): Any? = value.toBoolean()
}
