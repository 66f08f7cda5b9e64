package nz.co.fenrevel.configuration

/**
 * Writes decimal text, for example 42 becomes "42", which the Long parser reads back.
 */
fun Config.setValueOfLongToString(value: Any): String {
    return (value as Long).toString()
}
