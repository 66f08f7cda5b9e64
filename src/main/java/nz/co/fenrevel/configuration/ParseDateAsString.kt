package nz.co.fenrevel.configuration

/**
 * Parses the string as a Date and casts the result to String.
 */
object ParseDateAsString : (String) -> Any {
    override fun invoke(it: String): String = configDateFormat.parse(it) as String
}
