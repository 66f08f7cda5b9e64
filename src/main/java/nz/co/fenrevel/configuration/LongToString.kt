package nz.co.fenrevel.configuration

/**
 * Formats a Long value as a string.
 */
@Suppress("UNCHECKED_CAST")
object LongToString : (Any) -> String {
    /**
     * Decimal form, so 42L becomes "42" and -7L becomes "-7".
     */
    override fun invoke(it: Any): String = (it as Long).toString()
}
