package nz.co.fenrevel.configuration

/**
 * Parses the string as a Date and casts the result to String.
 */
object ParseDateAsString : (String) -> Any {
    override fun invoke(value: String): String = configDateFormat.parse(value) as String
}
