package nz.co.fenrevel.configuration

/**
 * Formats a Boolean value as its stored string.
 */
object FormatBoolean : (Any) -> String {
    override fun invoke(it: Any): String = (it as Boolean).toString()
}
