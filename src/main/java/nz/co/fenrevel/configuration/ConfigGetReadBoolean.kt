package nz.co.fenrevel.configuration

internal object ConfigGetReadBoolean : (String) -> Any? {
    /**
     * toBoolean is true only for "true", ignoring case; any other text gives false.
     */
    override fun invoke(p1: String): Any? = p1.toBoolean()
}
