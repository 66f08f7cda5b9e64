package nz.co.fenrevel.configuration

/**
 * Formats a Long value as a string.
 */
@Suppress("UNCHECKED_CAST")
object LongToString : (Any) -> String {
    /**
     * Decimal form, so 42L becomes "42" and -7L becomes "-7".
     */
    override fun invoke(value: Any): String = (value as Long).toString()
}

/**
 * Writes decimal text, for example 42 becomes "42", which the Long parser reads back.
 */
fun Config.setValueOfLongToString(value: Any): String {
    return (value as Long).toString()
}
