/*
 * Gives a Long's decimal text, so -7 becomes "-7".
 */
package nz.co.fenrevel.configuration

/**
 * Formats a Long value as its stored string.
 */
object FormatLong : (Any) -> String {
    override fun invoke(value: Any): String = (value as Long).toString()
}
