package nz.co.fenrevel.configuration

/**
 * Convert a Long to a String
 */
object TextFromLong : (Any) -> String {
    /**
     * Only a Long is accepted; an Int throws ClassCastException.
     */
    override fun invoke(value: Any): String = (value as Long).toString()
}
