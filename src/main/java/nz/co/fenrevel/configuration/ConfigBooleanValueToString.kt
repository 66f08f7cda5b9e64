package nz.co.fenrevel.configuration

internal object ConfigBooleanValueToString : (Any) -> String {
    /**
     * Stores "true" or "false", which toBoolean reads back to the same value.
     */
    override fun invoke(p1: Any): String = (p1 as Boolean).toString()
}
