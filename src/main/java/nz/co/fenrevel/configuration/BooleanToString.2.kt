package nz.co.fenrevel.configuration

/**
 * Writes "true" or "false", which is what the Boolean parser accepts.
 */
fun Config.setValueOfBooleanToString(value: Any): String {
    return (value as Boolean).toString()
}
