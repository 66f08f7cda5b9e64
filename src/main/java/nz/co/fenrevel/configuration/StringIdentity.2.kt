package nz.co.fenrevel.configuration

/**
 * Stored unchanged. A non-String value throws ClassCastException.
 */
fun Config.setValueOfStringIdentity(value: Any): String {
    return value as String
}
