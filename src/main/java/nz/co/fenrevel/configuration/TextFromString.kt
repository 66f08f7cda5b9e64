package nz.co.fenrevel.configuration

/**
 * Passes a String through unchanged; any other type throws ClassCastException.
 */
object TextFromString : (Any) -> String {
    override fun invoke(it: Any): String = it as String
}
