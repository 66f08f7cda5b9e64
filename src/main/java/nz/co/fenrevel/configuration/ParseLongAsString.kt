package nz.co.fenrevel.configuration

/**
 * Parses the string as a Long and casts the result to String.
 */
object ParseLongAsString : (String) -> Any {
    override fun invoke(value: String): String = value.toLong() as String
}
