package nz.co.fenrevel.configuration

internal object ConfigGetReadString : (String) -> Any? {
    /**
     * The stored string is returned unchanged, without any parsing.
     */
    override fun invoke(p1: String): Any? = p1
}
