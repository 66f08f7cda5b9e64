package nz.co.fenrevel.configuration

/**
 * Casts the value to String.
 */
@Suppress("UNCHECKED_CAST")
object CastToString : (Any) -> String {
    /**
     * Throws ClassCastException when the value is not a String.
     */
    override fun invoke(value: Any): String = value as String
}
