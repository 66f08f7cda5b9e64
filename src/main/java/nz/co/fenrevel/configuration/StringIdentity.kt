package nz.co.fenrevel.configuration

/**
 * Returns the stored string unchanged.
 */
object StringIdentity : (String) -> Any {
    /**
     * Returns the input unchanged; an empty string stays empty.
     */
    override fun invoke(value: String): String = value
}

/**
 * Stored unchanged. A non-String value throws ClassCastException.
 */
fun Config.setValueOfStringIdentity(value: Any): String {
    return value as String
}
