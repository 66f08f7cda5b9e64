/*
 * Turns stored text into a Boolean: only "true", in any case, gives true.
 */
package nz.co.fenrevel.configuration

/**
 * Reads a stored string as a Boolean value before it is overwritten.
 */
internal object ConfigSetReadBoolean : (String) -> Any? {
    override fun invoke(value: String): Any? = value.toBoolean()
}
