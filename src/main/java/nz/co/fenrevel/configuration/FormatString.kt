package nz.co.fenrevel.configuration

/**
 * Formats a String value as its stored string.
 */
object FormatString : (Any) -> String {
    override fun invoke(it: Any): String = it as String
}
